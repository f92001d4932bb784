// Stand-in for the host framework: a number with a status.
package javax.baja.status;

public final class BStatusNumeric extends BStatusValue
{
  public BStatusNumeric(double value, BStatus status)
  {
    super(status);
    this.value = value;
  }

  public double getValue() { return value; }
  public void setValue(double value) { this.value = value; }

  public String toString() { return value + " " + getStatus(); }

  private double value;
}
