// Stand-in for the host framework: an enum value of any ordinal, read against a range.
package javax.baja.sys;

public final class BDynamicEnum extends BObject
{
  public static BDynamicEnum make(int ordinal, BEnumRange range) { return new BDynamicEnum(ordinal, range); }

  private BDynamicEnum(int ordinal, BEnumRange range)
  {
    this.ordinal = ordinal;
    this.range = range;
  }

  public int getOrdinal() { return ordinal; }
  public BEnumRange getRange() { return range; }

  public String toString() { return "enum " + ordinal; }

  private final int ordinal;
  private final BEnumRange range;
}
