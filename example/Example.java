// Plays the part of the host framework, which loads this library and can't run here: creates the
// library's classes, sets their properties, calls every job once and prints what comes back.

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.baja.batchJob.BBatchJob;
import javax.baja.batchJob.BBatchJobPrototype;
import javax.baja.batchJob.retention.BKeepNExecutionsRetentionPolicy;
import javax.baja.converters.*;
import javax.baja.job.BJobState;
import javax.baja.retention.BIDomainRetentionPolicy;
import javax.baja.retention.BILastModifiedRetainable;
import javax.baja.retention.BPermanentRetentionPolicy;
import javax.baja.retention.BRetentionPolicy;
import javax.baja.retention.BTimeSinceLastModified;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Cursor;
import javax.baja.util.BConverter;

/**
 * Only the static methods of this class run; Record is the one nested type, and RetentionTest also
 * uses it.
 */
public final class Example
{
  /**
   * Each converter is set up and then given one true and one false input. The batch-job section
   * then shares one prototype across three policies, so each later policy sees only the executions
   * the earlier ones left.
   */
  public static void main(String[] args) throws IOException
  {
    // The job-state range holds running, success and failed at ordinals 0, 1 and 2. Every
    // dynamic-enum target below carries it, so ordinal 2 in that range reads as failed.
    BEnumRange range = BJobState.running.getRange();
    BStatusBoolean statusTrue = new BStatusBoolean(true, BStatus.ok);
    BStatusBoolean statusFalse = new BStatusBoolean(false, BStatus.ok);

    BBooleanToDynamicEnum toDynamicEnum = new BBooleanToDynamicEnum();
    toDynamicEnum.setTrueOrdinal(2);
    toDynamicEnum.setFalseOrdinal(1);
    // According to ConvertersTest, TRUE yields a new enum with ordinal 2 in the same range, and
    // the target keeps its ordinal 0.
    convert(toDynamicEnum, BBoolean.TRUE, BDynamicEnum.make(0, range));
    convert(toDynamicEnum, BBoolean.FALSE, BDynamicEnum.make(0, range));

    BBooleanToFrozenEnum toFrozenEnum = new BBooleanToFrozenEnum();
    toFrozenEnum.setTrueOrdinal(2);
    toFrozenEnum.setFalseOrdinal(1);
    // The ordinals are looked up in BJobState's range, so ConvertersTest expects 2 to give failed
    // and 1 to give success.
    convert(toFrozenEnum, BBoolean.TRUE, BJobState.running);
    convert(toFrozenEnum, BBoolean.FALSE, BJobState.running);

    BBooleanToNumber toNumber = new BBooleanToNumber();
    toNumber.setTrueValue(100);
    toNumber.setFalseValue(-1);
    // The target only selects the kind of number returned: a double here and an integer on the
    // next line.
    convert(toNumber, BBoolean.TRUE, BDouble.make(0));
    convert(toNumber, BBoolean.FALSE, BInteger.make(0));

    BBooleanToStatusEnum toStatusEnum = new BBooleanToStatusEnum();
    toStatusEnum.setTrueOrdinal(2);
    toStatusEnum.setFalseOrdinal(1);
    // A fresh target is built for each call because this converter writes the ordinal and ok into
    // the target it is given. Sharing one target would make the second printed "into" show the
    // first call's result.
    convert(toStatusEnum, BBoolean.TRUE, new BStatusEnum(BDynamicEnum.make(0, range), BStatus.nullStatus));
    convert(toStatusEnum, BBoolean.FALSE, new BStatusEnum(BDynamicEnum.make(0, range), BStatus.nullStatus));

    BBooleanToStatusNumeric toStatusNumeric = new BBooleanToStatusNumeric();
    toStatusNumeric.setTrueValue(100);
    toStatusNumeric.setFalseValue(-1);
    convert(toStatusNumeric, BBoolean.TRUE, new BStatusNumeric(0, BStatus.nullStatus));
    convert(toStatusNumeric, BBoolean.FALSE, new BStatusNumeric(0, BStatus.nullStatus));

    BStatusBooleanToDynamicEnum statusToDynamicEnum = new BStatusBooleanToDynamicEnum();
    statusToDynamicEnum.setTrueOrdinal(2);
    statusToDynamicEnum.setFalseOrdinal(1);
    // Both inputs carry ok status. ConvertersTest shows that a null status returns the target
    // unchanged, whatever the boolean is.
    convert(statusToDynamicEnum, statusTrue, BDynamicEnum.make(0, range));
    convert(statusToDynamicEnum, statusFalse, BDynamicEnum.make(0, range));

    BStatusBooleanToFrozenEnum statusToFrozenEnum = new BStatusBooleanToFrozenEnum();
    statusToFrozenEnum.setTrueOrdinal(2);
    statusToFrozenEnum.setFalseOrdinal(1);
    convert(statusToFrozenEnum, statusTrue, BJobState.running);
    convert(statusToFrozenEnum, statusFalse, BJobState.running);

    BStatusBooleanToNumber statusToNumber = new BStatusBooleanToNumber();
    statusToNumber.setTrueValue(100);
    statusToNumber.setFalseValue(-1);
    // Float and long targets cover the two number kinds that the BBooleanToNumber calls above
    // leave out.
    convert(statusToNumber, statusTrue, BFloat.make(0));
    convert(statusToNumber, statusFalse, BLong.make(0));

    BStatusBooleanToStatusEnum statusToStatusEnum = new BStatusBooleanToStatusEnum();
    statusToStatusEnum.setTrueOrdinal(2);
    statusToStatusEnum.setFalseOrdinal(1);
    convert(statusToStatusEnum, statusTrue, new BStatusEnum(BDynamicEnum.make(0, range), BStatus.nullStatus));
    convert(statusToStatusEnum, statusFalse, new BStatusEnum(BDynamicEnum.make(0, range), BStatus.nullStatus));

    // One hour in milliseconds is 3,600,000.
    long hour = 3600L * 1000L;
    long now = System.currentTimeMillis();
    BBatchJobPrototype prototype = new BBatchJobPrototype();
    // The constructor adds the execution to the prototype itself, so none of these objects needs
    // to be kept. Together they give four complete runs two hours apart, oldest first, and one
    // running job whose end is BAbsTime.NULL.
    new BBatchJob(prototype, BJobState.success, BAbsTime.make(now - 8 * hour), BAbsTime.make(now - 7 * hour));
    new BBatchJob(prototype, BJobState.failed, BAbsTime.make(now - 6 * hour), BAbsTime.make(now - 5 * hour));
    new BBatchJob(prototype, BJobState.success, BAbsTime.make(now - 4 * hour), BAbsTime.make(now - 3 * hour));
    new BBatchJob(prototype, BJobState.failed, BAbsTime.make(now - 2 * hour), BAbsTime.make(now - hour));
    new BBatchJob(prototype, BJobState.running, BAbsTime.make(now), BAbsTime.NULL);
    // The order matters because all three policies dispose of executions from the same prototype.
    retain(BPermanentRetentionPolicy.DEFAULT, prototype);
    retain(new BKeepNExecutionsRetentionPolicy(1, true), prototype);
    retain(new BKeepNExecutionsRetentionPolicy(1, false), prototype);

    // One record was last modified ten days ago and the other one hour ago.
    List<Record> records = Arrays.asList(new Record("report", BAbsTime.make(now - 10 * 24 * hour)), new Record("draft", BAbsTime.make(now - hour)));
    for (Record record : records)
      BPermanentRetentionPolicy.DEFAULT.executePolicy(record);
    System.out.println("BPermanentRetentionPolicy, one at a time: " + records);
    // BIRetentionPolicyDomain has the single method getRetainables, so a lambda serves as the
    // domain. It hands out a new Cursor over the same list on each call.
    BTimeSinceLastModified.DEFAULT.executePolicy(() -> new Cursor(records.iterator()));
    System.out.println("BTimeSinceLastModified of " + BTimeSinceLastModified.DEFAULT.getRetentionPeriod() + ", over a domain: " + records);

    for (BRetentionPolicy policy : new BRetentionPolicy[] { BPermanentRetentionPolicy.DEFAULT, BTimeSinceLastModified.DEFAULT, new BKeepNExecutionsRetentionPolicy(3, false) })
    {
      // The policy is written to a string, read back through the same instance, and compared with
      // equals. RetentionTest expects "3,false" for the keep-N policy and "" for the permanent
      // one.
      String saved = policy.encodeToString();
      System.out.println(policy.getType() + " saved as \"" + saved + "\" restores equal: " + policy.equals(policy.decodeFromString(saved)));
    }
  }

  private static void convert(BConverter converter, BObject from, BObject to)
  {
    // The target is printed before converting because some converters write into it, and the
    // printout should show its state before the call.
    String target = String.valueOf(to);
    System.out.println(converter.getType() + ": " + from + " into " + target + " gives " + converter.convert(from, to, null));
  }

  private static void retain(BIDomainRetentionPolicy policy, BBatchJobPrototype prototype)
  {
    // getExecutions returns a copy. This list therefore still holds every execution after the
    // policy disposes of some, and removing the kept ones leaves exactly those disposed.
    List<BBatchJob> disposed = prototype.getExecutions();
    policy.executePolicy(prototype);
    List<BBatchJob> kept = prototype.getExecutions();
    disposed.removeAll(kept);
    // BIDomainRetentionPolicy declares no getType, so the policy is cast to BObject. This throws
    // ClassCastException for an implementation that is not one.
    System.out.println(((BObject)policy).getType() + " keeps " + kept + " and disposes of " + disposed);
  }

  /**
   * A last-modified retainable, as the host framework would hand one in.
   */
  public static final class Record
    implements BILastModifiedRetainable
  {
    /**
     * The name is used only in toString.
     */
    public Record(String name, BAbsTime lastModified)
    {
      this.name = name;
      this.lastModified = lastModified;
    }

    public BAbsTime getLastModified() { return this.lastModified; }
    /**
     * Disposing only sets the flag. The record stays in any list that holds it, which is why
     * RetentionTest reads isDisposed instead of checking membership.
     */
    public void dispose() { this.disposed = true; }
    public boolean isDisposed() { return this.disposed; }

    public String toString() { return this.name + (this.disposed ? " disposed" : " kept"); }

    private final String name;
    private final BAbsTime lastModified;
    /**
     * The flag starts false and is never cleared.
     */
    private boolean disposed;
  }
}
