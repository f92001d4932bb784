/*
 * Disposes older completed batch job runs so that only a set number remain, and applies only to
 * batch job prototype domains. executePolicy gathers the domain's completed jobs, sorts them
 * newest first with the inner comparator, and disposes every job past the retained count. The
 * count can take in all completed runs or only successful ones. The two settings also drive
 * equality, hashing and a comma-separated text encoding that the binary form reuses.
 */
package javax.baja.batchJob.retention;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.baja.batchJob.BBatchJob;
import javax.baja.batchJob.BBatchJobPrototype;
import javax.baja.job.BJobState;
import javax.baja.retention.BIDomainRetentionPolicy;
import javax.baja.retention.BIRetentionPolicyDomain;
import javax.baja.retention.BRetentionPolicy;
import javax.baja.sys.BObject;
import javax.baja.sys.Cursor;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public final class BKeepNExecutionsRetentionPolicy extends BRetentionPolicy
  implements BIDomainRetentionPolicy
{

  public BKeepNExecutionsRetentionPolicy(int n, boolean countSuccessful)
  {
    this.numberToRetain = n;
    this.countOnlySuccessful = countSuccessful;
  }

  public int getNumberToRetain()
  {
    return this.numberToRetain;
  }

  public boolean getCountOnlySuccessful()
  {
    return this.countOnlySuccessful;
  }

  public Type[] getApplicableDomainTypes()
  {
    return new Type[] { BBatchJobPrototype.TYPE };
  }

  /**
   * Example with 2 retained and only successes counted, newest first: failed, success, failed,
   * success, failed. The counter goes 0, 1, 1, 2, 3, so only the oldest job is disposed.
   */
  public void executePolicy(BIRetentionPolicyDomain domain)
  {
    ArrayList sortedJobs = new ArrayList();

    Cursor c = domain.getRetainables();
    while(c.next())
    {
      BBatchJob job = (BBatchJob)c.get();
      job.lease();

      if (job.getJobState().isComplete())
        sortedJobs.add(job);
    }
    // Newest first, so the jobs to keep sit at the front of the list.
    Collections.sort(sortedJobs, new ExecutionDateComparator());

    // The size test counts all completed jobs, so when only successes count, the loop can run and
    // still dispose nothing.
    if (sortedJobs.size() > getNumberToRetain())
    {
      int totalJobs = 0;

      for (Iterator i = sortedJobs.iterator(); i.hasNext();)
      {
        BBatchJob job = (BBatchJob)i.next();

        if (!getCountOnlySuccessful())
          totalJobs++;
        else if ((job.getJobState() == BJobState.success) || (totalJobs >= getNumberToRetain()))
          totalJobs++;

        if (totalJobs > getNumberToRetain())
          job.dispose();
      }
    }
  }

  public boolean equals(Object obj)
  {
    return ((obj instanceof BKeepNExecutionsRetentionPolicy) && (((BKeepNExecutionsRetentionPolicy)obj).getNumberToRetain() == this.getNumberToRetain()) && (((BKeepNExecutionsRetentionPolicy)obj).getCountOnlySuccessful() == this.getCountOnlySuccessful()));
  }

  public int hashCode()
  {
    return this.numberToRetain * 2 + (this.countOnlySuccessful ? 1 : 0);
  }

  public void encode(DataOutput out) throws IOException
  {
    out.writeUTF(this.encodeToString());
  }

  public BObject decode(DataInput in) throws IOException
  {
    return decodeFromString(in.readUTF());
  }

  public String encodeToString() throws IOException
  {
    StringBuffer sb = new StringBuffer(16);

    // Produces text such as 10,true, which decodeFromString splits on the comma.
    sb.append(String.valueOf(getNumberToRetain()));
    sb.append(',');
    sb.append(String.valueOf(getCountOnlySuccessful()));

    return sb.toString();
  }

  public BObject decodeFromString(String s) throws IOException
  {
    StringTokenizer st = new StringTokenizer(s, ",");

    // Boolean.valueOf yields false for any token other than true ignoring case, and a missing
    // token makes nextToken throw.
    return new BKeepNExecutionsRetentionPolicy(Integer.parseInt(st.nextToken()), Boolean.valueOf(st.nextToken()).booleanValue());
  }

  private class ExecutionDateComparator
    implements Comparator
  {

    public int compare(Object arg0, Object arg1)
    {
      BBatchJob job0 = (BBatchJob)arg0;
      BBatchJob job1 = (BBatchJob)arg1;

      // When either job has no end time, the pair is ordered by start time instead; the minus sign
      // puts later times first.
      if (job0.getEndTime().isNull() || job1.getEndTime().isNull())
      {
        return -1 * job0.getStartTime().compareTo(job1.getStartTime());
      }
      else
      {
        return -1 * job0.getEndTime().compareTo(job1.getEndTime());
      }
    }

  }

  /**
   * These initializers run before the constructor body, so the constructor arguments replace them.
   */
  private int numberToRetain = 10;
  private boolean countOnlySuccessful = true;

  public static final BKeepNExecutionsRetentionPolicy DEFAULT = new BKeepNExecutionsRetentionPolicy(10, true);

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
 
  public Type getType() { return TYPE; } 
  public static final Type TYPE = Sys.loadType(BKeepNExecutionsRetentionPolicy.class);

} //End class BKeepNExecutionsRetentionPolicy
