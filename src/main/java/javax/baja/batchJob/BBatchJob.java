package javax.baja.batchJob;

import javax.baja.job.BJobState;
import javax.baja.retention.BIRetainable;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;

/**
 * One execution of a batch job prototype. It belongs to its prototype from the moment it is made
 * until it is disposed.
 */
public class BBatchJob extends BObject
  implements BIRetainable
{
  /**
   * endTime is the null BAbsTime while the job runs.
   */
  public BBatchJob(BBatchJobPrototype prototype, BJobState jobState, BAbsTime startTime, BAbsTime endTime)
  {
    this.prototype = prototype;
    this.jobState = jobState;
    this.startTime = startTime;
    this.endTime = endTime;
    prototype.executions.add(this);
  }

  public BJobState getJobState() { return this.jobState; }
  public BAbsTime getStartTime() { return this.startTime; }
  public BAbsTime getEndTime() { return this.endTime; }

  /**
   * Executions are held in memory, so there is nothing to load before a policy reads one.
   */
  public void lease() { }

  /**
   * Takes this execution out of its prototype.
   */
  public void dispose()
  {
    this.prototype.executions.remove(this);
  }

  public String toString() { return this.jobState + " " + this.startTime + " to " + this.endTime; }

  private final BBatchJobPrototype prototype;
  private final BJobState jobState;
  private final BAbsTime startTime;
  private final BAbsTime endTime;
}
