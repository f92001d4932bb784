package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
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
 * BStatusBooleanToNumber converts a BStatusBoolean to
 * a simple number according to the trueValue and falseValue properties.
 * If the status is null, floating point targets get NaN and
 * integral targets are returned unchanged.
 */
public final class BStatusBooleanToNumber
  extends BConverter
  implements BIAgent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Property "trueValue"

  /**
   * Slot for the {@code trueValue} property.
   * The numeric value returned for true.
   * @see #getTrueValue
   * @see #setTrueValue
   */
  public static final Property trueValue = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);

  /**
   * Get the {@code trueValue} property.
   * The numeric value returned for true.
   * @see #trueValue
   */
  public final int getTrueValue() { return getInt(trueValue); }

  /**
   * Set the {@code trueValue} property.
   * The numeric value returned for true.
   * @see #trueValue
   */
  public final void setTrueValue(int v) { setInt(trueValue, v, null); }

  //endregion Property "trueValue"

  //region Property "falseValue"

  /**
   * Slot for the {@code falseValue} property.
   * The numeric value returned for false.
   * @see #getFalseValue
   * @see #setFalseValue
   */
  public static final Property falseValue = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);

  /**
   * Get the {@code falseValue} property.
   * The numeric value returned for false.
   * @see #falseValue
   */
  public final int getFalseValue() { return getInt(falseValue); }

  /**
   * Set the {@code falseValue} property.
   * The numeric value returned for false.
   * @see #falseValue
   */
  public final void setFalseValue(int v) { setInt(falseValue, v, null); }

  //endregion Property "falseValue"

  //region Type

  @Override
  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStatusBooleanToNumber.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////  
  
  /**
   * Convert the input object to a number of the
   * target object's type and return it.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    // Any input other than a BStatusBoolean fails here with a ClassCastException.
    BStatusBoolean inVal  = (BStatusBoolean)in;

    // The number is chosen before the status check, so it is computed even when the status is null
    // and is then unused. The defaults are the ordinals of BBoolean.TRUE and BBoolean.FALSE.
    int sourceVal = inVal.getValueValue().getBoolean() ? getTrueValue() : getFalseValue();
    if (!inVal.getStatus().isNull())
    {
      // The target's data type symbol chooses the result type ('i' int, 'l' long, 'f' float, 'd'
      // double); a new value is returned and the target is not modified.
      switch(out.getType().getDataTypeSymbol())
      {
        case 'i':
          return BInteger.make(sourceVal);
        case 'l':
          return BLong.make(sourceVal);
        case 'f':
          return BFloat.make(sourceVal);
        case 'd':
          return BDouble.make(sourceVal);
        default :
          // Targets of any other data type are not supported and fail with an
          // IllegalStateException in both branches.
          throw new IllegalStateException();
      }
    }
    else
    {  // our input status is null: NaN for floating point targets, integral targets unchanged
      switch(out.getType().getDataTypeSymbol())
      {
        case 'i' :
        case 'l' :
          // The target instance itself is returned, so an integral output keeps its previous value
          // while the input status is null.
          return out;
        case 'd' :
          return BDouble.NaN;
        case 'f' :
          return BFloat.NaN;
        default :
          throw new IllegalStateException();
      }
    }
  }        
}
