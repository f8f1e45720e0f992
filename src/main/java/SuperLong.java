/*
This class provides the notion of Super Long (SL) to java
I.e. it avoids overflow of Java's long datatype
*/

public class SuperLong {

  int width;
  int noOfParts;
  char sign; // + or -

  /**
   * d[0] holds the least significant part; each part holds width decimal digits, so the number is
   * sum of d[i]*10^(width*i). The sign is kept apart in sign.
   */
  long d[];

// SuperLong constructors
  public SuperLong( int n , int m) {
    width = m;
    noOfParts = n;

    sign = '+';
    d = new long[noOfParts];
    set(0);
  }

  public SuperLong( int n , int m , char s) {
    width = m;
    noOfParts = n;

    sign = s;

    d = new long[noOfParts];
    set(0);
  }

  public int size() {
    return noOfParts;
  }

  public int width() {
    return width;
  }


  public void set(int y) {
    for ( int i = 0 ; i < noOfParts ; i++ ) {
      d[i]=y;
    }
  }

  public void setSign(char c) {
    sign = c;
  }

  public void copy(SuperLong x) {
    for ( int i = 0 ; i < noOfParts ; i++ ) {
      d[i]=x.d[i];
    }

    sign = x.sign;
  }


// Version of the value() method that
// prints all digits in all parts,
// i.e. with leading 0s in each part
  public String value() {
    String str = "";

    int i = noOfParts-1;

    while ( i >= 0 && d[i]==0 ) {
      i--;
    }

    // Every part is padded to width digits. With width 3 and d = {5, 12} this gives "+012005". A
    // zero value gives the sign alone.
    for ( int j = i ; j >= 0 ; j-- ) {
      int k = width;

      long t = d[j];
      String tmp = "";

      while ( k > 0 ) {
        tmp = (t % 10) + tmp;
        t = t/10;

        k--;
      }

      str = str + tmp;
    }

    str = sign + str;

    return str;
  }

// Version of value() that
// trims leading 0s
  public String trimedValue() {
    String str = "";

    int i = noOfParts-1;

    while ( i >= 0 && d[i]==0 ) {
      i--;
    }

    if ( i < 0 ) {
      return "0";
    }


    for ( long t = d[i]; t > 0 ; t = t/10) {
      str = "" + t%10 + str ;
    }

    // At this point the first part is added
    // but all other parts need to be added
    // with leading 0s, if necessary
    for ( int j = i-1; j >= 0 ; j-- ) {
      // Lower parts are padded to width digits; countDigits(0) is 0, so a zero part becomes width
      // zeros. With width 3 and d = {5, 12} this gives "12005".
      for ( i = 0; i < width - countDigits(d[j]); i++) {
        str = str + 0;
      }

      if ( d[j] > 0 ) {
        str = str + d[j];
      }
    }

    if ( sign == '-' ) {
      str = '-' + str;
    }

    return str;
  }

  // Increment by x
  public void inc(long x) {
    long c = 0;

    // Parts lie in 0..10^width-1, and a part plus a carry must still fit in a long.
    long slice = (long) Math.pow(10,width);

    d[0] += x;

    // The carry moves upward through every part; any carry out of the top part is dropped. With
    // width 3, d[0]=998 and inc(5) gives d[0]=3 and a carry of 1 into d[1].
    for ( int i = 0 ; i < noOfParts ; i++ ) {
      d[i] += c;

      c = (d[i] / slice);

      d[i] = d[i] % slice;
    }
  }

  public long last() {
    // This returns the most significant nonzero part, or 0 when all parts are zero.
    for ( int i = noOfParts - 1 ; i >= 0 ; i-- ) {
      if (d[i] != 0 ) {
        return d[i];
      }
    }

    return 0;
  }


  // The following methods are the addition and subtraction related operations
  public static SuperLong add(SuperLong x, SuperLong y) {
    long c = 0;

    SuperLong z = new SuperLong(x.size() , x.width() );

    // This delegates x - |y| with a copy of y, so the caller's y keeps its sign.
    if ( y.sign == '-' ) { // addition with negative y
      SuperLong b = new SuperLong(y.size() , y.width());
      b.copy(y);
      b.sign = '+';

      return sub(x,b);
    }

    if ( x.sign == '-' ) { // addition with negative x: y + x, which the branch above turns into y - |x|
      return add(y,x);
    }

    long slice = (long) Math.pow(10 , x.width());
    for ( int i = 0 ; i < x.size() ; i++ ) {
      z.d[i] += (x.d[i]+y.d[i]+c);

      c = z.d[i]/slice;
      z.d[i] = z.d[i]%slice;
    }

    return z;
  }

  // Note for subtraction
  // We assume x > y
  // between sub() and add()
  // we can cover +ve and -ve
  // from both sides of 0
  public static SuperLong sub(SuperLong x, long l) {
    boolean ex = false; // Determines sign of the
    // result
    SuperLong z = new SuperLong(x.size() , x.width());
    SuperLong y = parseSL(x.size() , x.width() , l+"");

    // The sign change, the swap and the borrows below change x, so they work on a copy of the
    // caller's x
    SuperLong a = new SuperLong(x.size() , x.width());
    a.copy(x);
    x = a;

    if ( y.sign == '-' ) {
      y.sign = '+';

      return add(x,y);
    }

    if ( x.sign == '-' ) { // -|x| - y = -(|x| + y)
      x.sign = '+';
      z = add(x,y);
      z.sign = '-';

      return z;
    }

    // Making sure x > y
    if ( compare(x,y) == -1 ) {
      SuperLong t = new SuperLong(x.size() , x.width());
      t.copy(x);

      x.copy(y);
      y.copy(t);

      ex = true;
    }

    for ( int i = 0; i < x.size(); i++ ) {
      if ( x.d[i] >= y.d[i] ) {
        z.d[i] = (x.d[i] - y.d[i]);
      }
      else { // x.d[i] < y.d[i]
        // Need to decrement x.d[i+1]
        if ( i+1 < x.size() ) {
          x.d[i] +=  (long) Math.pow(10,x.width());
          z.d[i] = (x.d[i] - y.d[i]);

          x.d[i+1]--;
        }
        else { // i+1 == x.size() -- so, need a way to handle <0 result
          z.d[i] = (x.d[i] - y.d[i]);
        }
      }
    }

    if ( ex ) {
      z.sign = '-';
    }

    return z;
  }

  // Note for subtraction
  // We assume x > y
  // between sub() and add()
  // we can cover +ve and -ve
  // from both sides of 0
  public static SuperLong sub(SuperLong x, SuperLong y) {
    boolean ex = false; // Determines sign of the
    // result
    SuperLong z = new SuperLong(x.size() , x.width());

    // The sign change, the swap and the borrows below change x and y, so they work on copies of the
    // caller's numbers
    SuperLong a = new SuperLong(x.size() , x.width());
    a.copy(x);
    x = a;

    SuperLong b = new SuperLong(y.size() , y.width());
    b.copy(y);
    y = b;

    if ( y.sign == '-' ) {
      y.sign = '+';

      return add(x,y);
    }

    if ( x.sign == '-' ) { // -|x| - y = -(|x| + y)
      x.sign = '+';
      z = add(x,y);
      z.sign = '-';

      return z;
    }

    // Making sure x > y
    if ( compare(x,y) == -1 ) {
      SuperLong t = new SuperLong(x.size() , x.width());
      t.copy(x);

      x.copy(y);
      y.copy(t);

      ex = true;
    }

    for ( int i = 0; i < x.size(); i++ ) {
      if ( x.d[i] >= y.d[i] ) {
        z.d[i] = (x.d[i] - y.d[i]);
      }
      else { // x.d[i] < y.d[i]
        // Need to decrement x.d[i+1]
        if ( i+1 < x.size() ) {
          // This borrows one unit of the next part of the copy. With width 3, x.d[i]=5 and
          // y.d[i]=7 give 1005-7=998, and x.d[i+1] drops by 1.
          x.d[i] +=  (long) Math.pow(10,x.width());
          z.d[i] = (x.d[i] - y.d[i]);

          x.d[i+1]--;
        }
        else { // i+1 == x.size() -- so, need a way to handle <0 result
          z.d[i] = (x.d[i] - y.d[i]);
        }

      }
    }

    if ( ex ) {
      z.sign = '-';
    }

    return z;
  }

  // The following methods provide
  // multiplication related operations
  private static SuperLong submul(SuperLong x, long l) {
    // repeated addition of x, l times
    SuperLong z = new SuperLong(x.noOfParts , x.width);

    for ( int i = 0; i < l ; i++ ) {
      z.copy(add(z,x));
    }

    return z;
  }

  private static SuperLong submul(SuperLong x, SuperLong y) {
    SuperLong r = new SuperLong(x.noOfParts , x.width);

    SuperLong z = new SuperLong(x.noOfParts , x.width);

    // This counts y down to zero, so the caller's y ends at zero.
    while ( compare(z,y) != 0 ) { // while z != y
      r.copy(add(r,x));

      y.copy(sub(y,1));
    }

    return r;
  }

  public static SuperLong multiply(SuperLong x, SuperLong y) {
    // Decompose SuperLong y into SuperLongs having
    // no more than one digit
    // e.g 123 = 3, 2*10 and 1*10*10 // general result is a[i]*10^i for i >= 0
    // Hence x * y = x*a[0] + x*a[1]*10 + x*a[2]*10^2 = x*(a[0] + a[1]*10 + a[2]*10^2)

    String n = y.trimedValue().replace("-" , ""); // digits of |y|; y's sign is applied at the end
    String zero = "";

    SuperLong p = new SuperLong(x.noOfParts , x.width);
    SuperLong r = new SuperLong(x.noOfParts , x.width);
    int m = 0;

    r.inc(1);

    // This walks y's decimal digits from the lowest. Each partial product x*digit gets k zeros
    // appended for its position, e.g. 7*23 = 7*3 + 7*2 followed by "0" = 21+140 = 161.
    while ( n.length() > 0 ) {
      m = n.charAt(n.length()-1) - '0';

      String intr = submul(x , m).trimedValue();
      r.copy(parseSL(x.noOfParts, x.width, intr+zero));

      p.copy(add(r,p));

      n = n.substring(0,n.length()-1);

      zero += 0;
    }

    if ( y.sign == '-' ) { // x * y = 0 - x*|y|
      p = sub(new SuperLong(x.noOfParts , x.width) , p);
    }

    return p;
  }

  // The following methods are
  // division and modular division related

  // Note that for subdiv() and submod()
  // compare(x,y) > 0, meaning x > y
  private static SuperLong subdiv(SuperLong num, SuperLong den) {
    SuperLong z = new SuperLong(num.size() , num.width());

    if ( compare(num, den) > -1 ) // -1,0,1 -> less, equal, more
    {
      // This repeatedly subtracts den. num is overwritten with the remainder, and the return value
      // is the number of subtractions.
      while ( compare(den,num) != 1 ) // while den <= num
      {
        num.copy(sub(num,den));
        z.inc(1);
      }
    }

    return z;
  }

  public static SuperLong div(SuperLong num, SuperLong den) {
    String q = "0"; // quotient

    if ( compare(num, den) > -1 ) {
      q = ( num.sign == den.sign ) ? "" : "-"; // the quotient of unlike signs is negative

      int ln = num.getDigitCount();
      int ld = den.getDigitCount();

      String dividend = "";

      String n = num.trimedValue().replace("-" , ""); // digits of |num|
      SuperLong d = new SuperLong(den.size() , den.width()); // |den|
      d.copy(den);
      d.sign = '+';

      // This is decimal long division on the digit string. Digits are brought down until the
      // dividend reaches den, and the quotient digits are collected in q.
      while ( n.length() > 0 ) {
        dividend += n.charAt(0);
        n = n.substring(1,n.length());

        while ( (n.length() > 1) & (compare(parseSL(num.size(), num.width() , dividend) , den) < 0) ) {
          dividend += n.charAt(0);
          n = n.substring(1,n.length());

          q += 0;
        }

        q += subdiv(parseSL(num.size(), num.width() , dividend), d).trimedValue();
        dividend = submod(parseSL(num.size(), num.width() , dividend), d).trimedValue();
      }
    }

    return parseSL(num.size(), num.width() , q);
  }

  public static SuperLong div(SuperLong num, long l) {
    SuperLong den = parseSL(num.size() , num.width() , l+"");

    return div(num,den);
  }

  // Refer to submod()
  public static SuperLong mod(SuperLong n, long l) {
    SuperLong num = new SuperLong(n.size(), n.width());
    num.copy(n);
    num.sign = '+';

    SuperLong den = new SuperLong(num.size(), num.width());
    den.inc(Math.abs(l));

    // This works on a copy, so n is left unchanged. It counts |n| down by |l|.
    while ( compare(den,num) != 1 ) // while den <= num
    {
      num.copy(sub(num,den));
    }

    if ( compare(num,0) != 0 ) { // a nonzero remainder takes n's sign, as in mod(SuperLong, SuperLong)
      num.sign = n.sign;
    }

    return num;
  }

  public static SuperLong exp(int n, int w, long b, long p) {
    // b^p
    SuperLong x = parseSL(n ,w, b+"");
    SuperLong y = parseSL(n ,w, p+"");

    return exp(x,y);
  }

  // x^y, e.g. 3^4 = 3*3*3*3
  // we make use of multiplication procedure
  public static SuperLong exp(SuperLong x, SuperLong y) {
    if ( y.sign == '-' ) { // y counts down to zero, which a negative y never reaches
      throw new ArithmeticException("negative power");
    }

    SuperLong z = new SuperLong(x.size() , x.width());
    z.inc(1);

    // This consumes y: it ends at zero after the call.
    while ( compare(y,0) != 0 ) {
      z.copy(multiply(z,x));
      y.copy(sub(y,1));
    }

    return z;
  }

  // e.g. 3^3 = 3*3*3
  // When the power is a long
  // We overload an exp() method
  // that makes use of the above exp()
  public static SuperLong exp(SuperLong x, long t) {
    SuperLong y = parseSL(x.size() , x.width() , t+"");

    return exp(x,y);
  }

// Compare method: y >, == or < x ?
// loops from the most substantial digit
// to the least and makes a +, 0 or - decision.
  public static int compare(SuperLong y, SuperLong x) {
    for ( int i = x.noOfParts-1 ; i >=0 ; i-- ) {
      if ( y.d[i] > x.d[i] ) {
        return 1;
      }
      else if ( y.d[i] < x.d[i] ) {
        return -1;
      }
    }

    return 0;
  }

// Overloading of compare to allow compare super long with long
  public static int compare(SuperLong y, long x) {
    SuperLong z = new SuperLong(y.size() , y.width());

    z.inc(x);

    return compare (y, z);
  }

  private static SuperLong submod(SuperLong n, SuperLong den) {
    SuperLong num = new SuperLong(n.size(), n.width());
    num.copy(n);

    while ( compare(den,num) != 1 ) // while den <= num
    {
      num.copy(sub(num,den));
    }

    return num;
  }

  public static SuperLong mod(SuperLong n, SuperLong den) {
    // The remainder is computed as n - (n/den)*den.
    return sub(n,multiply(div(n,den),den));
  }

  // getDigitCount returns the total number of digits,
  // i.e. the full parts below the highest non zero d[] cell
  // plus the digits in that cell.
  public int getDigitCount() {
    // The value must be nonzero. Because & does not short-circuit, d[n] is also read when n
    // reaches -1.
    int n = noOfParts-1;

    while ( (n > -1) & (d[n] == 0) ) {
      n--;
    }

    long t = d[n];
    int c = n*width;

    while ( t > 0 ) {
      t = t/10;
      c++;
    }

    return c;
  }



// Overloaded parseSL that derives
// the number of parts from the string length and width
public static SuperLong parseSL( int w , String s) {  // generic static method to parse from a String
  int l = s.length();

  // The part count is derived from the string length, counting a leading '-'. "1234567" with w 3
  // gives 3 parts, d = {567, 234, 1}.
  SuperLong z = new SuperLong( l/w + 1 , w);
  int i = 0;

  if ( s.charAt(0) == '-' ) {
    z.sign = '-';

    s =  s.substring(1,l);

    l--;
  }

  while ( (l > w)&(s!="") ) {
    // Chunks of w digits are cut from the right end, lowest part first.
    z.d[i] = Long.parseLong( s.substring(l-w,l) );

    l = l-w;
    s = s.substring(0,l);

    i++;
  }

  if ( s!="" ) {
    z.d[i] = Long.parseLong(s);
  }

  return z;
}


  /*** The following parseSL is a generic static method to parse from a String ***/
  public static SuperLong parseSL(int x , int w , String s) {
    int l = s.length();

    SuperLong z = new SuperLong( x , w); // x is the length of the array that represents the long,
    // and w is the width (number of digits) that SL parts hold.
    int i = 0;

    if ( s.charAt(0) == '-' ) {
      z.sign = '-';

      s =  s.substring(1,l);

      l--;
    }

    while ( (l > w)&(s!="") ) {
      z.d[i] = Long.parseLong( s.substring(l-w,l) );

      l = l-w;
      s = s.substring(0,l);

      i++;
    }

    if ( s!="" ) {
      z.d[i] = Long.parseLong(s);
    }

    return z;
  }

  public int countDigits(long t) {
    int c = 0;

    while ( t > 0 ) {
      t = t / 10;
      c++;
    }

    return c;
  }

}// end of SuperLong impl
