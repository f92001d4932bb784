package javax.baja.batchJob;

import java.util.ArrayList;
import java.util.List;

import javax.baja.retention.BIRetentionPolicyDomain;
import javax.baja.sys.BObject;
import javax.baja.sys.Cursor;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The prototype of a batch job, and the domain of its executions.
 */
public class BBatchJobPrototype extends BObject
  implements BIRetentionPolicyDomain
{
  /**
   * A copy, so a policy may dispose of executions while it walks them.
   */
  public List<BBatchJob> getExecutions() { return new ArrayList<>(this.executions); }

  public Cursor getRetainables() { return new Cursor(getExecutions().iterator()); }

  final List<BBatchJob> executions = new ArrayList<>();

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBatchJobPrototype.class);

} //End class BBatchJobPrototype
