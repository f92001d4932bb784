package javax.baja.retention;

import javax.baja.sys.BAbsTime;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A retainable that knows when it was last changed.
 */
public interface BILastModifiedRetainable
  extends BIRetainable
{
  public BAbsTime getLastModified();

  public static final Type TYPE = Sys.loadType(BILastModifiedRetainable.class);
}
