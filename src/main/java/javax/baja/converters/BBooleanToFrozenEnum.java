/*
 * Maps a BBoolean onto a member of the target BFrozenEnum's range, selected by one of two
 * configurable ordinals. convert looks up trueOrdinal or falseOrdinal in that range. If the lookup
 * throws InvalidEnumException, convert returns the target object unchanged instead of propagating
 * the error.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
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

public final class BBooleanToFrozenEnum
  extends BConverter
  implements BIAgent
{
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal, v, null); }

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);
  /**
   * With the default ordinals, the lookup uses the boolean's own ordinal for each value.
   */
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

  public static final Type TYPE = Sys.loadType(BBooleanToFrozenEnum.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    // The cast throws ClassCastException unless from is a BBoolean; to must likewise be a
    // BFrozenEnum.
    BBoolean fb = (BBoolean)from;
    try
    {
      // For example, if the input is false and falseOrdinal is 2, the result is the member of to's
      // range with ordinal 2.
      if (fb.getBoolean())
        return ((BFrozenEnum)to).getRange().get(getTrueOrdinal(), false);
      else
        return ((BFrozenEnum)to).getRange().get(getFalseOrdinal(), false);
    }
    catch(InvalidEnumException e)
    {
      // Reached when the configured ordinal cannot be resolved in the target's range. The caller
      // then receives the original to value, so no change occurs.
      return to;
    }
  }
}
