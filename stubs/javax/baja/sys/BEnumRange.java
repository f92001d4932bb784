// Stand-in for the host framework: the range of an enum, holding the constants of a frozen enum.
package javax.baja.sys;

public final class BEnumRange extends BObject
{
  public BEnumRange(BFrozenEnum... constants) { this.constants = constants; }

  /**
   * Returns the constant of the ordinal, or throws InvalidEnumException. Every caller passes false
   * for the flag, which changes nothing here.
   */
  public BFrozenEnum get(int ordinal, boolean flag)
  {
    for (BFrozenEnum constant : constants)
      if (constant.getOrdinal() == ordinal)
        return constant;
    throw new InvalidEnumException("ordinal " + ordinal + " is not in the range");
  }

  private final BFrozenEnum[] constants;
}
