package javax.baja.retention;

/**
 * A policy that decides for one retainable at a time.
 */
public interface BISimpleRetentionPolicy
{
  public void executePolicy(BIRetainable obj);
}
