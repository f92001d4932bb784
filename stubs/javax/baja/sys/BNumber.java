// Stand-in for the host framework: the base of its boxed numbers, each typed by its data type symbol.
package javax.baja.sys;

public abstract class BNumber extends BObject
{
  BNumber(Number value, char dataTypeSymbol)
  {
    this.value = value;
    this.type = new Type(getClass(), dataTypeSymbol);
  }

  public Type getType() { return type; }

  public boolean equals(Object obj)
  {
    return (obj != null) && (obj.getClass() == getClass()) && ((BNumber)obj).value.equals(value);
  }

  public int hashCode() { return value.hashCode(); }

  public String toString() { return type + " " + value; }

  private final Number value;
  private final Type type;
}
