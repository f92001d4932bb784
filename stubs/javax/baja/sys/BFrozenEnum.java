// Stand-in for the host framework: an enum whose constants are fixed by its class.
package javax.baja.sys;

public abstract class BFrozenEnum extends BObject
{
  protected BFrozenEnum(int ordinal, String tag)
  {
    this.ordinal = ordinal;
    this.tag = tag;
  }

  public int getOrdinal() { return ordinal; }
  public abstract BEnumRange getRange();

  public String toString() { return tag; }

  private final int ordinal;
  private final String tag;
}
