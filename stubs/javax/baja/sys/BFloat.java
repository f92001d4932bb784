// Stand-in for the host framework: a boxed float.
package javax.baja.sys;

public final class BFloat extends BNumber
{
  public static final BFloat NaN = make(Float.NaN);

  public static BFloat make(float value) { return new BFloat(value); }

  private BFloat(float value) { super(value, 'f'); }
}
