/*
 * JUnit tests for nine converters that each turn a BBoolean or a BStatusBoolean into an enum, a
 * number or a status value. Each test sets the converter's ordinals or values, calls convert with
 * a target, and checks three things: the result, whether it is the target itself, and what
 * happened to the target. The shared fixtures are the job-state range and two true inputs, one
 * with ok status and one with null status. Together the tests pin down how null status, ordinals
 * outside the range, and targets that are not numbers are handled.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.baja.converters.*;
import javax.baja.job.BJobState;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;

import org.junit.jupiter.api.Test;

class ConvertersTest
{
  /**
   * The range has only ordinals 0 to 2. A dynamic enum still holds any ordinal, so 7 is a legal
   * result.
   */
  static final BEnumRange range = BJobState.running.getRange();
  static final BStatusBoolean statusTrue = new BStatusBoolean(true, BStatus.ok);
  /**
   * The value is true, so any test that gets the target back shows that the null status alone
   * decided the outcome.
   */
  static final BStatusBoolean nullTrue = new BStatusBoolean(true, BStatus.nullStatus);

  @Test
  void booleanToDynamicEnumTakesTheChosenOrdinalInTheTargetsRange()
  {
    BBooleanToDynamicEnum c = new BBooleanToDynamicEnum();
    c.setTrueOrdinal(7);
    c.setFalseOrdinal(2);
    BDynamicEnum to = BDynamicEnum.make(0, range);
    BDynamicEnum t = (BDynamicEnum)c.convert(BBoolean.TRUE, to, null);
    assertEquals(7, t.getOrdinal());
    assertSame(range, t.getRange());
    assertEquals(2, ((BDynamicEnum)c.convert(BBoolean.FALSE, to, null)).getOrdinal());
    // The target still reads 0, so this converter returns a new enum rather than writing into its
    // target.
    assertEquals(0, to.getOrdinal());
  }

  @Test
  void booleanToFrozenEnumLooksUpTheOrdinalOrGivesTheTargetBack()
  {
    BBooleanToFrozenEnum c = new BBooleanToFrozenEnum();
    c.setTrueOrdinal(2);
    c.setFalseOrdinal(0);
    assertSame(BJobState.failed, c.convert(BBoolean.TRUE, BJobState.success, null));
    assertSame(BJobState.running, c.convert(BBoolean.FALSE, BJobState.success, null));
    // Ordinal 9 is not in BJobState's range, where get throws InvalidEnumException. The converter
    // is expected to return the target instead.
    c.setTrueOrdinal(9);
    assertSame(BJobState.success, c.convert(BBoolean.TRUE, BJobState.success, null));
  }

  @Test
  void booleanToNumberGivesTheTargetsKindOfNumber()
  {
    BBooleanToNumber c = new BBooleanToNumber();
    c.setTrueValue(42);
    c.setFalseValue(-3);
    assertEquals(BInteger.make(42), c.convert(BBoolean.TRUE, BInteger.make(0), null));
    assertEquals(BLong.make(-3), c.convert(BBoolean.FALSE, BLong.make(0), null));
    assertEquals(BFloat.make(42), c.convert(BBoolean.TRUE, BFloat.make(0), null));
    assertEquals(BDouble.make(-3), c.convert(BBoolean.FALSE, BDouble.make(0), null));
    // A target that is not one of the four number kinds is expected to throw
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> c.convert(BBoolean.TRUE, BBoolean.FALSE, null));
  }

  @Test
  void booleanToStatusEnumWritesTheOrdinalAndOkIntoTheTarget()
  {
    BBooleanToStatusEnum c = new BBooleanToStatusEnum();
    c.setTrueOrdinal(5);
    BStatusEnum to = new BStatusEnum(BDynamicEnum.make(0, range), BStatus.nullStatus);
    // The result is the target itself, now holding ordinal 5. Its status goes from null to ok.
    assertSame(to, c.convert(BBoolean.TRUE, to, null));
    assertEquals(5, to.getValue().getOrdinal());
    assertSame(range, to.getValue().getRange());
    assertSame(BStatus.ok, to.getStatus());
  }

  @Test
  void booleanToStatusNumericWritesTheValueAndOkIntoTheTarget()
  {
    BBooleanToStatusNumeric c = new BBooleanToStatusNumeric();
    c.setFalseValue(-8);
    BStatusNumeric to = new BStatusNumeric(1, BStatus.nullStatus);
    // The target's value 1 is replaced by -8, and its null status becomes ok.
    assertSame(to, c.convert(BBoolean.FALSE, to, null));
    assertEquals(-8, to.getValue());
    assertSame(BStatus.ok, to.getStatus());
  }

  @Test
  void statusBooleanToDynamicEnumConvertsUnlessTheStatusIsNull()
  {
    BStatusBooleanToDynamicEnum c = new BStatusBooleanToDynamicEnum();
    c.setTrueOrdinal(4);
    BDynamicEnum to = BDynamicEnum.make(0, range);
    BDynamicEnum t = (BDynamicEnum)c.convert(statusTrue, to, null);
    assertEquals(4, t.getOrdinal());
    assertSame(range, t.getRange());
    // A null status returns the target object unchanged, even though the value is true.
    assertSame(to, c.convert(nullTrue, to, null));
  }

  @Test
  void statusBooleanToFrozenEnumConvertsUnlessTheStatusIsNullOrTheOrdinalMissing()
  {
    BStatusBooleanToFrozenEnum c = new BStatusBooleanToFrozenEnum();
    c.setTrueOrdinal(2);
    c.setFalseOrdinal(9);
    assertSame(BJobState.failed, c.convert(statusTrue, BJobState.running, null));
    assertSame(BJobState.running, c.convert(nullTrue, BJobState.running, null));
    // The status is ok, but false maps to ordinal 9, which has no constant, so the target comes
    // back.
    assertSame(BJobState.running, c.convert(new BStatusBoolean(false, BStatus.ok), BJobState.running, null));
  }

  @Test
  void statusBooleanToNumberGivesTheTargetsKindOfNumber()
  {
    BStatusBooleanToNumber c = new BStatusBooleanToNumber();
    c.setTrueValue(42);
    c.setFalseValue(-3);
    BStatusBoolean statusFalse = new BStatusBoolean(false, BStatus.ok);
    assertEquals(BInteger.make(42), c.convert(statusTrue, BInteger.make(0), null));
    assertEquals(BLong.make(-3), c.convert(statusFalse, BLong.make(0), null));
    assertEquals(BFloat.make(42), c.convert(statusTrue, BFloat.make(0), null));
    assertEquals(BDouble.make(-3), c.convert(statusFalse, BDouble.make(0), null));
    assertThrows(IllegalStateException.class, () -> c.convert(statusTrue, BBoolean.TRUE, null));
  }

  @Test
  void statusBooleanToNumberWithANullStatusGivesNaNOrTheTarget()
  {
    BStatusBooleanToNumber c = new BStatusBooleanToNumber();
    BObject i = BInteger.make(6);
    BObject l = BLong.make(6);
    assertSame(i, c.convert(nullTrue, i, null));
    assertSame(l, c.convert(nullTrue, l, null));
    // With a null status, integer and long targets come back as they are, while float and double
    // targets give NaN. assertEquals still matches NaN because BNumber.equals compares the Number
    // values with Float.equals and Double.equals, which compare bits, not with ==.
    assertEquals(BFloat.NaN, c.convert(nullTrue, BFloat.make(6), null));
    assertEquals(BDouble.NaN, c.convert(nullTrue, BDouble.make(6), null));
    assertThrows(IllegalStateException.class, () -> c.convert(nullTrue, BBoolean.TRUE, null));
  }

  @Test
  void statusBooleanToStatusEnumWritesTheOrdinalAndTheInputsStatusIntoTheTarget()
  {
    BStatusBooleanToStatusEnum c = new BStatusBooleanToStatusEnum();
    c.setFalseOrdinal(3);
    BStatusEnum to = new BStatusEnum(BDynamicEnum.make(0, range), BStatus.ok);
    assertSame(to, c.convert(new BStatusBoolean(false, BStatus.nullStatus), to, null));
    assertEquals(3, to.getValue().getOrdinal());
    assertSame(range, to.getValue().getRange());
    // Unlike BBooleanToStatusEnum, this converter copies the input's null status into the target
    // rather than setting ok.
    assertSame(BStatus.nullStatus, to.getStatus());
  }
}
