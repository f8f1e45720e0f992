/*
 * JUnit 4 tests of SuperLong, a signed whole number kept as a sign character plus an array of
 * fixed-width decimal parts. Most tests build values through sl and check the result through
 * trimedValue. Together they cover parsing, carry, printing, the four operations and remainder by
 * a SuperLong or a long, powers, comparison and digit counts. Several tests reuse an operand after
 * a call to check that the call left it unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SuperLongTest {

  // 4 parts of 3 digits each
  private static SuperLong sl(String s) {
    return SuperLong.parseSL(4 , 3 , s);
  }

  // Making a number
  @Test
  public void parseKeepsSignAndSplitsIntoParts() {
    SuperLong x = sl("-12005");
    assertEquals('-' , x.sign);
    // Parts run from least significant upward: 12005 splits into d[0] = 005 = 5 and d[1] = 12, and
    // the minus sign is kept apart in sign.
    assertEquals(5 , x.d[0]);
    assertEquals(12 , x.d[1]);

    // With the two-argument parseSL, the number of parts (3) is still reported by size(), and the
    // digits come back whole.
    SuperLong y = SuperLong.parseSL(3 , "1234567");
    assertEquals(3 , y.size());
    assertEquals("1234567" , y.trimedValue());
  }

  @Test
  public void incCarriesAcrossParts() {
    SuperLong x = new SuperLong(4 , 3);
    // 998 + 5 = 1003 overflows a three-digit part, so d[0] keeps 3 and 1 carries into d[1].
    x.inc(998);
    x.inc(5);
    assertEquals(3 , x.d[0]);
    assertEquals(1 , x.d[1]);
  }

  // Printing
  @Test
  public void valuePadsEveryPartAndTrimedValueDropsLeadingZeros() {
    // value() writes the sign and pads the top part 12 to 012, while trimedValue() drops a plus
    // sign and leading zeros.
    assertEquals("+012005" , sl("12005").value());
    assertEquals("12005" , sl("12005").trimedValue());
    assertEquals("-1000005" , sl("-1000005").trimedValue());
    assertEquals("0" , sl("0").trimedValue());
  }

  // Addition and subtraction
  @Test
  public void addCarriesAcrossPartsAndSubtractsANegativeSecondOperand() {
    assertEquals("1000" , SuperLong.add(sl("999") , sl("1")).trimedValue());
    SuperLong minusOne = sl("-1");
    assertEquals("999" , SuperLong.add(sl("1000") , minusOne).trimedValue());
    assertEquals("-1" , minusOne.trimedValue());

    assertEquals("-2" , SuperLong.add(sl("-5") , sl("3")).trimedValue());
    assertEquals("-8" , SuperLong.add(sl("-5") , sl("-3")).trimedValue());
  }

  @Test
  public void subBorrowsAcrossPartsAndSignsANegativeResult() {
    SuperLong x = sl("1000");
    assertEquals("999" , SuperLong.sub(x , sl("1")).trimedValue());
    assertEquals("999" , SuperLong.sub(x , 1).trimedValue());
    // The long overload of compare returns 0 when the values are equal.
    assertEquals(0 , SuperLong.compare(x , 1000)); // the borrows leave the caller's x alone

    SuperLong five = sl("5");
    SuperLong seven = sl("7");
    assertEquals("-2" , SuperLong.sub(five , seven).trimedValue());
    assertEquals("-2" , SuperLong.sub(five , 7).trimedValue());
    assertEquals("5" , five.trimedValue()); // and so does the swap
    assertEquals("7" , seven.trimedValue());

    assertEquals("-8" , SuperLong.sub(sl("-5") , sl("3")).trimedValue());
    assertEquals("-8" , SuperLong.sub(sl("-5") , 3).trimedValue());
  }

  @Test
  public void subOfANegativeLongAdds() {
    // 1998 is d[1] = 1 and d[0] = 998, and subtracting -5 adds 5: 998 + 5 carries, giving d[1] = 2
    // and d[0] = 3.
    assertEquals("2003" , SuperLong.sub(sl("1998") , -5).trimedValue());
  }

  @Test
  public void subBorrowsExactlyWithWideParts() {
    // With 18-digit parts, 10^18 + 1 is d[1] = 1 and d[0] = 1, so subtracting 3 must borrow a full
    // 10^18 into d[0].
    String x = "1000000000000000001";
    assertEquals("999999999999999998" , SuperLong.sub(SuperLong.parseSL(4 , 18 , x) , SuperLong.parseSL(4 , 18 , "3")).trimedValue());
    assertEquals("999999999999999998" , SuperLong.sub(SuperLong.parseSL(4 , 18 , x) , 3).trimedValue());
  }

  // Multiplication, division and powers
  @Test
  public void multiply() {
    assertEquals("1234475310" , SuperLong.multiply(sl("12345") , sl("99998")).trimedValue());
    assertEquals("-1234475310" , SuperLong.multiply(sl("12345") , sl("-99998")).trimedValue());
    assertEquals("-1234475310" , SuperLong.multiply(sl("-12345") , sl("99998")).trimedValue());
  }

  @Test(timeout = 10000)
  public void divBySuperLongAndByLong() {
    // 8003 * 1234 = 9875702, which leaves a remainder of 841. The quotient is negative when
    // exactly one operand is, as the last two lines show.
    assertEquals("1234" , SuperLong.div(sl("9876543") , sl("8003")).trimedValue());
    assertEquals("142" , SuperLong.div(sl("1000") , 7).trimedValue());
    assertEquals("0" , SuperLong.div(sl("5") , 7).trimedValue());
    assertEquals("-1234" , SuperLong.div(sl("-9876543") , sl("8003")).trimedValue());
    assertEquals("-142" , SuperLong.div(sl("1000") , -7).trimedValue());
  }

  @Test(timeout = 10000)
  public void modBySuperLongAndByLong() {
    assertEquals("841" , SuperLong.mod(sl("9876543") , sl("8003")).trimedValue());
    assertEquals("6" , SuperLong.mod(sl("1000") , 7).trimedValue());
    // The remainder takes the dividend's sign, so -1000 mod -7 is -6.
    assertEquals("-841" , SuperLong.mod(sl("-9876543") , sl("8003")).trimedValue());
    assertEquals("-6" , SuperLong.mod(sl("-1000") , -7).trimedValue());
  }

  @Test(timeout = 10000)
  public void exp() {
    // The result 81 is 3 to the power 4, built in 4 parts of 3 digits.
    assertEquals("81" , SuperLong.exp(4 , 3 , 3 , 4).trimedValue());
    assertEquals("1024" , SuperLong.exp(sl("2") , 10).trimedValue());
    assertThrows(ArithmeticException.class , () -> SuperLong.exp(sl("2") , -1));
  }

  // Comparison
  @Test
  public void compareWithSuperLongAndWithLong() {
    assertEquals(1 , SuperLong.compare(sl("1000") , sl("999")));
    assertEquals(-1 , SuperLong.compare(sl("999") , sl("1000")));
    assertEquals(0 , SuperLong.compare(sl("1000") , 1000));
  }

  // Digit calls
  @Test
  public void digitCounts() {
    SuperLong x = sl("12005");
    assertEquals(5 , x.getDigitCount());
    assertEquals(12 , x.last());
    assertEquals(4 , x.countDigits(1234));
  }

  // Error path
  @Test(expected = NumberFormatException.class)
  public void parseRejectsANonDigit() {
    // The letter a is not a digit, so parsing fails.
    sl("12a45");
  }
}
