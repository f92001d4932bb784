// Stand-in for the host framework: a boxed long.
package javax.baja.sys;

public final class BLong extends BNumber
{
  public static BLong make(long value) { return new BLong(value); }

  private BLong(long value) { super(value, 'l'); }
}
