// Stand-in for the host framework: the status of a value; ok, or null when the value means nothing.
package javax.baja.status;

import javax.baja.sys.BObject;

public final class BStatus extends BObject
{
  public static final BStatus ok = new BStatus("ok");
  public static final BStatus nullStatus = new BStatus("null");

  private BStatus(String name) { this.name = name; }

  public boolean isNull() { return this == nullStatus; }

  public String toString() { return "{" + name + "}"; }

  private final String name;
}
