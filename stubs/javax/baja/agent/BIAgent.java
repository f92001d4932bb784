// Stand-in for the host framework: marks a class as an agent it may attach to an object.
package javax.baja.agent;

public interface BIAgent
{
}
