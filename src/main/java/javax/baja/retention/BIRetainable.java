package javax.baja.retention;

/**
 * Something a retention policy may keep or dispose of.
 */
public interface BIRetainable
{
  public void dispose();
}
