/*
 * Tests BruchLong's digit-only number parsing, the round trip from fraction to periodic decimal
 * string and back, and comparison by value. The round-trip test is driven by a table, and its rows
 * are checked in order. For each row, the lengths are taken from a copy of the fraction. Bad
 * decimal strings must fail with a NumberFormatException whose message ends in the input.
 */
package bruecheTools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class BruchLongTest {

  @Test
  public void strZuLongNimmtNurZiffernBisLongMax() {
    // Long.MAX_VALUE is the largest accepted value. "9999999999999999999" passes the digit check
    // but overflows, so the catch path gives {0, 1}. Signs and the empty string fail the digit
    // check before parsing.
    assertArrayEquals( new long[] { Long.MAX_VALUE, 0 }, BruchLong.strZuLong( "9223372036854775807" ) );
    for( String s : new String[] { "", "-5", "+5", "1a", "9999999999999999999" } )
      assertArrayEquals( s, new long[] { 0, 1 }, BruchLong.strZuLong( s ) );
  }

  // Bruch -> Dezimalbruch mit Längen -> zurück als gekürzter Bruch mit positivem Nenner
  @Test
  public void dezimalbruchHinUndZurueck() {
    // Each row holds the fraction, the decimal string, the pre-period length, the period length
    // and the reduced fraction read back from the string. For example, 993/336 reduces to 331/112
    // and 112 = 2^4·7, so the pre-period has 4 digits and the period has 6, the order of 10 modulo
    // 7. For 4/-15, reading the string back puts the sign on the numerator.
    Object[][] faelle = { { new BruchLong( 993, 336 ), "2,9553p571428", 4L, 6L, "331/112" },
                          { new BruchLong( 1, 4 ), "0,25", 2L, 0L, "1/4" },
                          { new BruchLong( 6, 3 ), "2", 0L, 0L, "2/1" },
                          { new BruchLong( 4, -15 ), "-0,2p6", 1L, 1L, "-4/15" } };
    for( Object[] f : faelle ) {
      BruchLong br = (BruchLong) f[0];
      assertEquals( f[1], br.bruchZuDeziPeriodeString() );
      assertArrayEquals( new long[] { (Long) f[2], (Long) f[3] }, br.kopieBr().vpLenpLenBr() );
      assertEquals( f[4], new BruchLong().deziPeriodeStringZuBruch( (String) f[1] ).brZuString() );
    }
  }

  @Test
  public void deziPeriodeStringZuBruchNenntFalschenText() {
    // "8p0" has no comma before p, "0,5p" has no period digits, "-" has no digits and "1,2,3" has
    // a second comma, so none matches DEZI_PERIODE.
    for( String s : new String[] { "", "1,2,3", "8p0", "0,5p", "-", "2,5x" } ) {
      try {
        new BruchLong().deziPeriodeStringZuBruch( s );
        fail( s );
      } catch( NumberFormatException ne ) {
        assertTrue( ne.getMessage(), ne.getMessage().endsWith( ": " + s ) );
      }
    }
  }

  // Vergleich nach dem Wert, auch bei negativem Nenner
  @Test
  public void istKleinerMitNegativemNenner() {
    // diffBr gives (1·-2 + -1·3)/(3·-2) = -5/-6, and equal signs mean not negative, so the result
    // is false.
    assertFalse( new BruchLong( 1, 3 ).istKleiner( new BruchLong( 1, -2 ) ) );
    assertFalse( new BruchLong( -1, -2 ).istKleiner( new BruchLong( 1, 3 ) ) );
    assertTrue( new BruchLong( 1, -3 ).istKleiner( new BruchLong( -1, -2 ) ) );
  }
}
