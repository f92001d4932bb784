/*
 * Converts a BStatusBoolean into a member of the target BFrozenEnum's range, chosen by a
 * configurable trueOrdinal or falseOrdinal. When the input's status is null, convert returns the
 * target before any lookup. Otherwise it resolves the selected ordinal through the target's range.
 * If that lookup throws InvalidEnumException, it falls back to the unchanged target.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BStatusBooleanToFrozenEnum
  extends BConverter
  implements BIAgent
{
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal, v, null); }

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);
  public static final Property falseOrdinal = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);
  
  //region Property "falseOrdinal"

  /**
   * Get the <code>falseOrdinal</code> property.
   * @see #falseOrdinal
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  
  /**
   * Set the <code>falseOrdinal</code> property.
   * @see #falseOrdinal
   */
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal, v, null); }
  
  //endregion Property "falseOrdinal"

//////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusBooleanToFrozenEnum.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusBoolean sb = (BStatusBoolean)from;
    // Only the null status flag short-circuits here. Any other status still goes on to the ordinal
    // lookup.
    if (sb.getStatus().isNull())
    {
      // With a null status, the boolean value is ignored and neither ordinal property is read.
      return to;
    }

    try
    {
      // For example, if the value is true and trueOrdinal is 1, the result is the range member
      // with ordinal 1. With the defaults, it is BBoolean.TRUE's ordinal.
      if (sb.getValue())
        return ((BFrozenEnum)to).getRange().get(getTrueOrdinal(), false);
      else
        return ((BFrozenEnum)to).getRange().get(getFalseOrdinal(), false);
    }
    catch(InvalidEnumException e)
    {
      // An ordinal missing from the target's range leaves the output equal to the input to object
      // rather than raising an error.
      return to;
    }
  }
}
