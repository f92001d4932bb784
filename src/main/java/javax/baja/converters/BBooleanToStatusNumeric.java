package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter take a BBoolean and converts to a BStatusNumeric.
 */
public final class BBooleanToStatusNumeric
  extends BConverter
  implements BIAgent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  public static final Property trueValue = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);
  public static final Property falseValue = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);
  
  //region Property "trueValue"

  /**
   * Get the <code>trueValue</code> property.
   * @see #trueValue
   */
  public final int getTrueValue() { return getInt(trueValue); }
  
  /**
   * Set the <code>trueValue</code> property.
   * @see #trueValue
   */
  public final void setTrueValue(int v) { setInt(trueValue, v, null); }
  
  //endregion Property "trueValue"

  public final int getFalseValue() { return getInt(falseValue); }
  public final void setFalseValue(int v) { setInt(falseValue, v, null); }

//////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BBooleanToStatusNumeric.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    // The target is changed in place and returned, so no new status value is created.
    BStatusNumeric sn = (BStatusNumeric) to;
    // Stores the configured int for the input as the numeric value. The defaults are the ordinals
    // of BBoolean.TRUE and BBoolean.FALSE.
    sn.setValue(((BBoolean)from).getBoolean() ? getTrueValue() : getFalseValue());
    // Status always becomes ok, replacing any earlier status on the target.
    sn.setStatus(BStatus.ok);
    return sn;
  }
}
