/*
 * Converts a BBoolean into a BDynamicEnum by choosing one of two configurable ordinals,
 * trueOrdinal or falseOrdinal, at each call. convert reads the current ordinal property and reuses
 * the range of the target object. The result therefore carries the same range as the value it
 * replaces.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BBooleanToDynamicEnum
  extends BConverter
  implements BIAgent
{
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal, v, null); }

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);
  /**
   * With the default ordinals, each boolean maps to its own ordinal. True maps to BBoolean.TRUE's
   * ordinal and false to BBoolean.FALSE's.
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

  public static final Type TYPE = Sys.loadType(BBooleanToDynamicEnum.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    // from must be a BBoolean and to must be a BDynamicEnum, or the casts throw
    // ClassCastException. For example, if from is true and trueOrdinal is 3, the result is a
    // dynamic enum with ordinal 3 and the range of to.
    return BDynamicEnum.make(((BBoolean)from).getBoolean() ? getTrueOrdinal() : getFalseOrdinal(),((BDynamicEnum)to).getRange());
  }

}
