// Stand-in for the host framework, which loads this library: the root of its values and components.
package javax.baja.sys;

public abstract class BObject
{
  public Type getType() { return Sys.loadType(getClass()); }
}
