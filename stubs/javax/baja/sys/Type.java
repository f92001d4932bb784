// Stand-in for the host framework: a loaded type and the symbol of its data type.
package javax.baja.sys;

public final class Type
{
  Type(Class<?> typeClass, char dataTypeSymbol)
  {
    this.typeClass = typeClass;
    this.dataTypeSymbol = dataTypeSymbol;
  }

  /**
   * 'i' int, 'l' long, 'f' float, 'd' double, 'o' for any other type.
   */
  public char getDataTypeSymbol() { return dataTypeSymbol; }

  public String toString() { return typeClass.getSimpleName(); }

  private final Class<?> typeClass;
  private final char dataTypeSymbol;
}
