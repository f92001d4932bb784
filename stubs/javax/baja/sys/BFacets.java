// Stand-in for the host framework: the facets of a property; the converters pass only NULL.
package javax.baja.sys;

public final class BFacets extends BObject
{
  public static final BFacets NULL = new BFacets();
}
