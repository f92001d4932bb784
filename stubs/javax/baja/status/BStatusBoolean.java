// Stand-in for the host framework: a boolean with a status.
package javax.baja.status;

import javax.baja.sys.BBoolean;

public final class BStatusBoolean extends BStatusValue
{
  public BStatusBoolean(boolean value, BStatus status)
  {
    super(status);
    this.value = value ? BBoolean.TRUE : BBoolean.FALSE;
  }

  public boolean getValue() { return value.getBoolean(); }
  public boolean getBoolean() { return value.getBoolean(); }
  public BBoolean getValueValue() { return value; }

  public String toString() { return value + " " + getStatus(); }

  private final BBoolean value;
}
