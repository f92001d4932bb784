// Stand-in for the host framework: a property slot and its default value.
package javax.baja.sys;

public final class Property
{
  Property(int defaultValue) { this.defaultValue = defaultValue; }

  final int defaultValue;
}
