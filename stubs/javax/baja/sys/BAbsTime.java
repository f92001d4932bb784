// Stand-in for the host framework: a point in time, in milliseconds since 1970, or the null time.
package javax.baja.sys;

import java.time.Instant;

public final class BAbsTime extends BObject
{
  public static final BAbsTime NULL = new BAbsTime(0);

  public static BAbsTime make(long millis) { return new BAbsTime(millis); }
  public static BAbsTime now() { return make(System.currentTimeMillis()); }

  private BAbsTime(long millis) { this.millis = millis; }

  public boolean isNull() { return this == NULL; }
  public BAbsTime add(BRelTime time) { return make(millis + time.getMillis()); }
  public boolean isBefore(BAbsTime time) { return millis < time.millis; }
  public int compareTo(BAbsTime time) { return Long.compare(millis, time.millis); }

  public String toString() { return isNull() ? "null" : Instant.ofEpochMilli(millis).toString(); }

  private final long millis;
}
