// Stand-in for the host framework: a boolean value, whose ordinal is 1 for true and 0 for false.
package javax.baja.sys;

public final class BBoolean extends BObject
{
  public static final BBoolean TRUE = new BBoolean(true);
  public static final BBoolean FALSE = new BBoolean(false);

  private BBoolean(boolean value) { this.value = value; }

  public boolean getBoolean() { return value; }
  public int getOrdinal() { return value ? 1 : 0; }

  public String toString() { return String.valueOf(value); }

  private final boolean value;
}
