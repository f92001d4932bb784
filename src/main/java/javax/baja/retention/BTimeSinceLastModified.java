/*
 * Retention policy that disposes a retainable once its last modification is older than a relative
 * retention period, seven days unless set. It applies only to BILastModifiedRetainable types,
 * which executePolicy relies on when it casts. Equality, hashing and both encodings come from the
 * period, with the binary form writing the period's text encoding.
 */
package javax.baja.retention;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public final class BTimeSinceLastModified extends BRetentionPolicy
  implements BISimpleRetentionPolicy, BIDomainRetentionPolicy
{
  public BTimeSinceLastModified() { }
  public BTimeSinceLastModified(BRelTime p) { setRetentionPeriod(p); }

  public BRelTime getRetentionPeriod() { return this.retentionPeriod; }
  public void setRetentionPeriod(BRelTime p) { this.retentionPeriod = p; }

  public void executePolicy(BIRetainable obj)
  {
    BILastModifiedRetainable lm = (BILastModifiedRetainable)obj;
    // Example: with the default seven days, an object last modified eight days ago expired one day
    // ago and is disposed, while one modified six days ago is kept.
    BAbsTime expiry = lm.getLastModified().add(getRetentionPeriod());

    if (expiry.isBefore(BAbsTime.now()))
      obj.dispose();
  }

  public Type[] getApplicableRetainableTypes()
  {
    return new Type[] { BILastModifiedRetainable.TYPE };
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof BTimeSinceLastModified) &&
      ((BTimeSinceLastModified)obj).getRetentionPeriod().equals(getRetentionPeriod());
  }

  public int hashCode()
  {
    return this.retentionPeriod.hashCode();
  }

  public void encode(DataOutput out) throws IOException
  {
    out.writeUTF(this.encodeToString());
  }

  public BObject decode(DataInput in) throws IOException
  {
    return decodeFromString(in.readUTF());
  }

  public String encodeToString() throws IOException
  {
    return this.getRetentionPeriod().encodeToString();
  }

  public BObject decodeFromString(String s) throws IOException
  {
    return new BTimeSinceLastModified((BRelTime)BRelTime.DEFAULT.decodeFromString(s));
  }

  /**
   * 1000 ms times 86,400 seconds times 7 is 604,800,000 ms, one week.
   */
  private BRelTime retentionPeriod = BRelTime.make(1000L * (3600L * 24L) * 7L);

  public static final BTimeSinceLastModified DEFAULT = new BTimeSinceLastModified();

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
 
  public Type getType() { return TYPE; } 
  public static final Type TYPE = Sys.loadType(BTimeSinceLastModified.class);

} //End class BTimeSinceLastModified
