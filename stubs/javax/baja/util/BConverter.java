// Stand-in for the host framework: a component that converts a value to the type of a target.
package javax.baja.util;

import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;

public abstract class BConverter extends BComponent
{
  public abstract BObject convert(BObject from, BObject to, Context cx);
}
