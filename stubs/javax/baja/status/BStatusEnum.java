// Stand-in for the host framework: an enum with a status.
package javax.baja.status;

import javax.baja.sys.BDynamicEnum;

public final class BStatusEnum extends BStatusValue
{
  public BStatusEnum(BDynamicEnum value, BStatus status)
  {
    super(status);
    this.value = value;
  }

  public BDynamicEnum getValue() { return value; }
  public void setValue(BDynamicEnum value) { this.value = value; }

  public String toString() { return value + " " + getStatus(); }

  private BDynamicEnum value;
}
