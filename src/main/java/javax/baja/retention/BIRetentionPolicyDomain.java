package javax.baja.retention;

import javax.baja.sys.Cursor;

/**
 * A set of retainables that a policy runs over.
 */
public interface BIRetentionPolicyDomain
{
  public Cursor getRetainables();
}
