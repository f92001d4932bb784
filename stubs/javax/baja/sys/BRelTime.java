// Stand-in for the host framework: a span of time in milliseconds, encoded as that number.
package javax.baja.sys;

public final class BRelTime extends BObject
{
  public static final BRelTime DEFAULT = make(0);

  public static BRelTime make(long millis) { return new BRelTime(millis); }

  private BRelTime(long millis) { this.millis = millis; }

  public long getMillis() { return millis; }

  public String encodeToString() { return String.valueOf(millis); }
  public BObject decodeFromString(String s) { return make(Long.parseLong(s)); }

  public boolean equals(Object obj) { return (obj instanceof BRelTime) && ((BRelTime)obj).millis == millis; }
  public int hashCode() { return Long.hashCode(millis); }

  public String toString() { return millis + "ms"; }

  private final long millis;
}
