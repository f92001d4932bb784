package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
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
 * BStatusBooleanToStatusEnum converts a BStatusBoolean to
 * a BStatusEnum according to the trueOrdinal and falseOrdinal properties.
 */
public final class BStatusBooleanToStatusEnum
  extends BConverter
  implements BIAgent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "trueOrdinal"

  /**
   * Slot for the {@code trueOrdinal} property.
   * The enum state when true.
   * @see #getTrueOrdinal
   * @see #setTrueOrdinal
   */
  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);

  /**
   * Get the {@code trueOrdinal} property.
   * The enum state when true.
   * @see #trueOrdinal
   */
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }

  /**
   * Set the {@code trueOrdinal} property.
   * The enum state when true.
   * @see #trueOrdinal
   */
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal, v, null); }

  //endregion Property "trueOrdinal"

  //region Property "falseOrdinal"

  /**
   * Slot for the {@code falseOrdinal} property.
   * The enum state when false.
   * @see #getFalseOrdinal
   * @see #setFalseOrdinal
   */
  public static final Property falseOrdinal = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);

  /**
   * Get the {@code falseOrdinal} property.
   * The enum state when false.
   * @see #falseOrdinal
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }

  /**
   * Set the {@code falseOrdinal} property.
   * The enum state when false.
   * @see #falseOrdinal
   */
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal, v, null); }

  //endregion Property "falseOrdinal"

  //region Type

  @Override
  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStatusBooleanToStatusEnum.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////  
  
  /**
   * Convert the input object into the target BStatusEnum,
   * keeping the target's range and copying the input status,
   * and return the target.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    // These casts fail with a ClassCastException unless the input is a BStatusBoolean and the
    // target a BStatusEnum.
    BStatusBoolean inVal = (BStatusBoolean)in;
    BStatusEnum outVal = (BStatusEnum)out;
    
    int newOrd;
    
    // The status is not consulted here, so a null input status still maps its boolean to an
    // ordinal; the status is carried over below.
    if (inVal.getBoolean())
    {
      newOrd = getTrueOrdinal();
    }
    else
    {
      newOrd = getFalseOrdinal(); 
    }
    
    // The new enum reuses the range already on the target, so the chosen ordinal is read against
    // the target's tags and is passed as given.
    outVal.setValue(BDynamicEnum.make(newOrd, outVal.getValue().getRange()));
    // The output always ends up with the input's status, including null.
    outVal.setStatus(inVal.getStatus());
    
    // The target is changed in place and returned, so the result and the caller's out object are
    // the same instance.
    return outVal;    
  }        
}
