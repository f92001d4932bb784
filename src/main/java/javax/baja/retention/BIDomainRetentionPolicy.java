package javax.baja.retention;

/**
 * A policy that decides over all the retainables of a domain.
 */
public interface BIDomainRetentionPolicy
{
  public void executePolicy(BIRetentionPolicyDomain domain);
}
