// Stand-in for the host framework: walks a sequence, one item at a time.
package javax.baja.sys;

import java.util.Iterator;

public class Cursor
{
  public Cursor(Iterator<?> items) { this.items = items; }

  /**
   * Moves to the next item and tells whether there was one.
   */
  public boolean next()
  {
    if (!items.hasNext())
      return false;
    current = items.next();
    return true;
  }

  public Object get() { return current; }

  private final Iterator<?> items;
  private Object current;
}
