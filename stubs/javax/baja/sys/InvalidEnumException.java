// Stand-in for the host framework: thrown for an ordinal that an enum range lacks.
package javax.baja.sys;

public class InvalidEnumException extends RuntimeException
{
  public InvalidEnumException(String message) { super(message); }
}
