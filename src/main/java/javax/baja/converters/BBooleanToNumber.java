package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter take a BBoolean and converts to some type of Number.
 */
public final class BBooleanToNumber
  extends BConverter
  implements BIAgent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Property "trueValue"
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>trueValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#getTrueValue
   * @see javax.baja.converters.BBooleanToNumber#setTrueValue
   */
  public static final Property trueValue = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);
  
  /**
   * Get the <code>trueValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#trueValue
   */
  public final int getTrueValue() { return getInt(trueValue); }
  
  /**
   * Set the <code>trueValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#trueValue
   */
  public final void setTrueValue(int v) { setInt(trueValue, v, null); }

////////////////////////////////////////////////////////////////
// Property "falseValue"
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the <code>falseValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#getFalseValue
   * @see javax.baja.converters.BBooleanToNumber#setFalseValue
   */
  public static final Property falseValue = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);
  
  /**
   * Get the <code>falseValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#falseValue
   */
  public final int getFalseValue() { return getInt(falseValue); }
  
  /**
   * Set the <code>falseValue</code> property.
   * @see javax.baja.converters.BBooleanToNumber#falseValue
   */
  public final void setFalseValue(int v) { setInt(falseValue, v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BBooleanToNumber.class);

  public final Type getType() { return TYPE; }
  
/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public final BObject convert(BObject from, BObject to, Context cx)
  {
    // Both properties default to the ordinals of BBoolean.TRUE and BBoolean.FALSE. An untouched
    // converter therefore emits those ordinals as numbers.
    int val = (((BBoolean)from).getBoolean()) ? getTrueValue() : getFalseValue();
    // The boxed type is chosen by the target's data type symbol, so the result is the same kind of
    // number as to. The target is only inspected and never changed.
    switch(to.getType().getDataTypeSymbol())
    {
      case 'i':
        return BInteger.make(val);
      case 'l':
        return BLong.make(val);
      case 'f':
        // An int converted to float keeps exact values only up to 16777216. For example, 16777217
        // becomes 16777216.0.
        return BFloat.make(val);
      case 'd':
        return BDouble.make(val);
      default:
        // Any target whose symbol is not one of these four numeric kinds is rejected here instead
        // of being coerced.
        throw new IllegalStateException();
    }
  }
  
}
