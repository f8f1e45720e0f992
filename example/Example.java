/*
An example caller of SuperLong: takes two non-negative whole numbers
from the command line and prints their sum, difference, product,
quotient and remainder.
*/

public class Example {

  static int width = 9;
  static int parts;

  // Parses s into parts parts of width digits each
  static SuperLong parse(String s) {
    return SuperLong.parseSL(parts , width , s);
  }

  public static void main(String[] args) {
    String a = args[0];
    String b = args[1];

    // Enough parts of width digits to hold the product a*b
    parts = (a.length() + b.length()) / width + 1;

    System.out.println("a + b = " + SuperLong.add(parse(a) , parse(b)).trimedValue());
    System.out.println("a - b = " + SuperLong.sub(parse(a) , parse(b)).trimedValue());
    System.out.println("a * b = " + SuperLong.multiply(parse(a) , parse(b)).trimedValue());
    System.out.println("a / b = " + SuperLong.div(parse(a) , parse(b)).trimedValue());
    System.out.println("a % b = " + SuperLong.mod(parse(a) , parse(b)).trimedValue());
  }

}
