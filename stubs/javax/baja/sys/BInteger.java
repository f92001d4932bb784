// Stand-in for the host framework: a boxed int.
package javax.baja.sys;

public final class BInteger extends BNumber
{
  public static BInteger make(int value) { return new BInteger(value); }

  private BInteger(int value) { super(value, 'i'); }
}
