// Stand-in for the host framework: a boxed double.
package javax.baja.sys;

public final class BDouble extends BNumber
{
  public static final BDouble NaN = make(Double.NaN);

  public static BDouble make(double value) { return new BDouble(value); }

  private BDouble(double value) { super(value, 'd'); }
}
