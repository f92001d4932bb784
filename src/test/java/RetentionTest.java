/*
 * JUnit tests for the permanent, time-since-last-modified and keep-N retention policies. They run
 * the policies over executions of a BBatchJobPrototype and over Example.Record retainables, and
 * also check each policy's string and stream encodings. The job helper builds executions, which
 * add themselves to the test's prototype. The tests then compare getExecutions snapshots taken
 * before and after a policy runs. now is read once per class load, so every age in a run is
 * measured from the same instant.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;
import java.util.NoSuchElementException;

import javax.baja.batchJob.BBatchJob;
import javax.baja.batchJob.BBatchJobPrototype;
import javax.baja.batchJob.retention.BKeepNExecutionsRetentionPolicy;
import javax.baja.job.BJobState;
import javax.baja.retention.BPermanentRetentionPolicy;
import javax.baja.retention.BRetentionPolicy;
import javax.baja.retention.BTimeSinceLastModified;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Cursor;

import org.junit.jupiter.api.Test;

class RetentionTest
{
  static final long hour = 3600L * 1000L;
  static final long now = System.currentTimeMillis();
  /**
   * Under JUnit's default lifecycle each test method gets a new instance, and so a fresh prototype
   * with no executions.
   */
  final BBatchJobPrototype prototype = new BBatchJobPrototype();

  /**
   * An execution that ended the given hours ago, or one still running.
   */
  BBatchJob job(BJobState state, int hoursAgo)
  {
    // A running job gets BAbsTime.NULL as its end. Every job starts one second before its end
    // time; job(success, 3), for example, ends at now minus 10,800,000 ms and starts at now minus
    // 10,801,000 ms.
    BAbsTime end = state.isComplete() ? BAbsTime.make(now - hoursAgo * hour) : BAbsTime.NULL;
    return new BBatchJob(prototype, state, BAbsTime.make(now - hoursAgo * hour - 1000), end);
  }

  @Test
  void permanentKeepsEverything()
  {
    // make(0) is a different object from BAbsTime.NULL, and isNull tests identity, so this record
    // has a real time at the epoch.
    Example.Record old = new Example.Record("old", BAbsTime.make(0));
    BPermanentRetentionPolicy.DEFAULT.executePolicy(old);
    assertFalse(old.isDisposed());
    List<BBatchJob> all = List.of(job(BJobState.success, 3), job(BJobState.failed, 2));
    BPermanentRetentionPolicy.DEFAULT.executePolicy(prototype);
    assertEquals(all, prototype.getExecutions());
  }

  @Test
  void timeSinceLastModifiedDisposesOfWhatOutlivedItsPeriod()
  {
    // The period is two hours. The record last modified three hours ago has outlived it, and the
    // one modified an hour ago has not.
    BTimeSinceLastModified policy = new BTimeSinceLastModified(BRelTime.make(2 * hour));
    Example.Record old = new Example.Record("old", BAbsTime.make(now - 3 * hour));
    Example.Record recent = new Example.Record("recent", BAbsTime.make(now - hour));
    policy.executePolicy(old);
    policy.executePolicy(recent);
    assertTrue(old.isDisposed());
    assertFalse(recent.isDisposed());

    Example.Record oldInDomain = new Example.Record("old", BAbsTime.make(now - 3 * hour));
    Example.Record recentInDomain = new Example.Record("recent", BAbsTime.make(now - hour));
    // The same check is repeated through the domain path, with a lambda as the domain and new
    // records, because the first pair is already decided.
    policy.executePolicy(() -> new Cursor(List.of(oldInDomain, recentInDomain).iterator()));
    assertTrue(oldInDomain.isDisposed());
    assertFalse(recentInDomain.isDisposed());
  }

  @Test
  void keepNCountingOnlySuccessesKeepsFailuresNewerThanTheNthSuccess()
  {
    // N=2; newest first fail, success, fail, success, fail: only the oldest goes.
    job(BJobState.failed, 5);
    job(BJobState.success, 4);
    job(BJobState.failed, 3);
    job(BJobState.success, 2);
    job(BJobState.failed, 1);
    List<BBatchJob> all = prototype.getExecutions();
    new BKeepNExecutionsRetentionPolicy(2, true).executePolicy(prototype);
    // subList(1, 5) drops index 0, the failure from five hours ago, which was the first execution
    // made.
    assertEquals(all.subList(1, 5), prototype.getExecutions());
  }

  @Test
  void keepNCountingAllKeepsTheNewestNCompleteAndEveryRunningJob()
  {
    job(BJobState.success, 4);
    job(BJobState.failed, 3);
    BBatchJob running = job(BJobState.running, 9);
    BBatchJob failed = job(BJobState.failed, 2);
    BBatchJob success = job(BJobState.success, 1);
    new BKeepNExecutionsRetentionPolicy(2, false).executePolicy(prototype);
    // The running job was made nine hours ago but is kept anyway, while the two oldest complete
    // jobs are disposed of.
    assertEquals(List.of(running, failed, success), prototype.getExecutions());
  }

  @Test
  void keepNWithNOrFewerCompleteJobsKeepsThemAll()
  {
    List<BBatchJob> all = List.of(job(BJobState.failed, 2), job(BJobState.failed, 1), job(BJobState.running, 0));
    new BKeepNExecutionsRetentionPolicy(2, false).executePolicy(prototype);
    // Only two jobs are complete, and with N=2 none is disposed of.
    assertEquals(all, prototype.getExecutions());
  }

  @Test
  void eachPolicyRestoresFromItsStringAndItsStream() throws Exception
  {
    BRetentionPolicy[] policies = { new BKeepNExecutionsRetentionPolicy(3, false), new BTimeSinceLastModified(BRelTime.make(5 * hour)), new BPermanentRetentionPolicy() };
    assertEquals("3,false", policies[0].encodeToString());
    assertEquals("", policies[2].encodeToString());
    // Decoding the empty string gives back the shared DEFAULT instance itself, not an equal copy.
    assertSame(BPermanentRetentionPolicy.DEFAULT, policies[2].decodeFromString(""));
    for (BRetentionPolicy policy : policies)
    {
      assertEquals(policy, policy.decodeFromString(policy.encodeToString()));
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      policy.encode(new DataOutputStream(bytes));
      // The bytes written by encode are read back through decode, and the result must equal the
      // original.
      assertEquals(policy, policy.decode(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
    }
  }

  @Test
  void malformedKeepNStringThrows()
  {
    // The test expects a count that is not a number to throw NumberFormatException, and a string
    // with no second field to throw NoSuchElementException.
    assertThrows(NumberFormatException.class, () -> BKeepNExecutionsRetentionPolicy.DEFAULT.decodeFromString("ten,true"));
    assertThrows(NoSuchElementException.class, () -> BKeepNExecutionsRetentionPolicy.DEFAULT.decodeFromString("10"));
  }
}
