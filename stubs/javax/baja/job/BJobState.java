// Stand-in for the host framework: the state of a job, a frozen enum.
package javax.baja.job;

import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFrozenEnum;

public final class BJobState extends BFrozenEnum
{
  public static final BJobState running = new BJobState(0, "running", false);
  public static final BJobState success = new BJobState(1, "success", true);
  public static final BJobState failed = new BJobState(2, "failed", true);

  private static final BEnumRange range = new BEnumRange(running, success, failed);

  private BJobState(int ordinal, String tag, boolean complete)
  {
    super(ordinal, tag);
    this.complete = complete;
  }

  public BEnumRange getRange() { return range; }

  /**
   * True once the job has ended, whether it succeeded or failed.
   */
  public boolean isComplete() { return complete; }

  private final boolean complete;
}
