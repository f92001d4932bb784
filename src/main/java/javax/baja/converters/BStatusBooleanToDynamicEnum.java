package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter take a BStatusBoolean and converts to some type of BDynamicEnum.
 */
public final class BStatusBooleanToDynamicEnum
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

  public static final Type TYPE = Sys.loadType(BStatusBooleanToDynamicEnum.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusBoolean sb = (BStatusBoolean)from;
    // A null-status input has no usable value, so the target is returned as is and keeps its
    // previous value and range.
    if (sb.getStatus().isNull())
    {
      return to;
    }

    // Only null is filtered out; any other status still converts, whatever flags it carries. A new
    // enum is built with the target's range, and the input's status is not passed on.
    return BDynamicEnum.make(sb.getBoolean() ? getTrueOrdinal() : getFalseOrdinal(), ((BDynamicEnum)to).getRange());
  }
}
