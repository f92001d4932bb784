/*
 * Retention policy that keeps everything: executePolicy does nothing, so no retainable is ever
 * disposed. Having no settings, every instance is equal with hash 0, it encodes to nothing, and
 * decoding returns the shared DEFAULT.
 */
package javax.baja.retention;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public final class BPermanentRetentionPolicy extends BRetentionPolicy
  implements BISimpleRetentionPolicy, BIDomainRetentionPolicy
{
  public BPermanentRetentionPolicy() { }

  public void executePolicy(BIRetainable obj) { }

  public boolean equals(Object obj)
  {
    return (obj instanceof BPermanentRetentionPolicy);
  }

  public int hashCode()
  {
    return 0;
  }

  public void encode(DataOutput out) throws IOException { }

  /**
   * Nothing is read from the stream because encode writes nothing.
   */
  public BObject decode(DataInput in) throws IOException
  {
    return DEFAULT;
  }

  public String encodeToString() throws IOException
  {
    return "";
  }

  public BObject decodeFromString(String s) throws IOException
  {
    return DEFAULT;
  }

  public static final BPermanentRetentionPolicy DEFAULT = new BPermanentRetentionPolicy();

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
 
  public Type getType() { return TYPE; } 
  public static final Type TYPE = Sys.loadType(BPermanentRetentionPolicy.class);

} //End class BPermanentRetentionPolicy
