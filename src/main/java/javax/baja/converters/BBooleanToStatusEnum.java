package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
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
 * This converter take a BBoolean and converts to some type of BStatusEnum.
 */
public class BBooleanToStatusEnum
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
   * @see javax.baja.converters.BBooleanToStatusEnum#falseOrdinal
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  
  /**
   * Set the <code>falseOrdinal</code> property.
   * @see javax.baja.converters.BBooleanToStatusEnum#falseOrdinal
   */
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal, v, null); }
  
  //endregion Property "falseOrdinal"

//////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BBooleanToStatusEnum.class);

  /**
   * Unlike the sibling converters, this class, getType and convert are not final, so subclasses
   * may override them.
   */
  public Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
  public BObject convert(BObject from, BObject to, Context cx)
  {
    // Unlike the enum converters, this one writes into the supplied target and returns it, so the
    // caller's object changes.
    BStatusEnum se = (BStatusEnum) to;
    // Reuses the range of the target's current value, so to must already hold a value. Only the
    // ordinal is replaced.
    se.setValue(BDynamicEnum.make(((BBoolean)from).getBoolean() ? getTrueOrdinal() : getFalseOrdinal(),se.getValue().getRange()));
    // Status is set to ok on every call, clearing whatever status the target had, because a
    // BBoolean carries no status.
    se.setStatus(BStatus.ok);
    return se;
  }
}
