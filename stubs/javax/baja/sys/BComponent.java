// Stand-in for the host framework: a component whose int properties hold their default until set.
package javax.baja.sys;

import java.util.HashMap;
import java.util.Map;

public abstract class BComponent extends BObject
{
  public static Property newProperty(int flags, int defaultValue, BFacets facets)
  {
    return new Property(defaultValue);
  }

  public final int getInt(Property property) { return values.getOrDefault(property, property.defaultValue); }
  public final void setInt(Property property, int value, Context cx) { values.put(property, value); }

  private final Map<Property, Integer> values = new HashMap<>();
}
