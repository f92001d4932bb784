package javax.baja.retention;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.sys.BObject;
import javax.baja.sys.Cursor;

/**
 * The base of the retention policies: a value that encodes itself to a string or a data stream and
 * decodes itself back.
 */
public abstract class BRetentionPolicy extends BObject
{
  public abstract void encode(DataOutput out) throws IOException;
  public abstract BObject decode(DataInput in) throws IOException;
  public abstract String encodeToString() throws IOException;
  public abstract BObject decodeFromString(String s) throws IOException;

  /**
   * A simple policy runs over a domain by deciding for each of its retainables in turn. A policy
   * that is not a BISimpleRetentionPolicy overrides this.
   */
  public void executePolicy(BIRetentionPolicyDomain domain)
  {
    Cursor c = domain.getRetainables();
    while(c.next())
      ((BISimpleRetentionPolicy)this).executePolicy((BIRetainable)c.get());
  }
}
