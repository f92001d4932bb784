// Stand-in for the host framework: the base of its values that carry a status.
package javax.baja.status;

import javax.baja.sys.BObject;

public abstract class BStatusValue extends BObject
{
  BStatusValue(BStatus status) { this.status = status; }

  public BStatus getStatus() { return status; }
  public void setStatus(BStatus status) { this.status = status; }

  private BStatus status;
}
