// Stand-in for the host framework: loads the type of a class or interface.
package javax.baja.sys;

public final class Sys
{
  public static Type loadType(Class<?> typeClass) { return new Type(typeClass, 'o'); }
}
