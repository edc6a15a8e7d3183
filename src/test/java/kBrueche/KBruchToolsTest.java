/*
 * Tests KBruchTools: parsing continued-fraction text, the round trip from a fraction through its
 * terms back to a fraction, merging a final 1 into the term before it, and expanding a double.
 * Expected term lists come from a helper that boxes longs so that List.equals can compare them
 * element by element with the ArrayList results.
 */
package kBrueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KBruchToolsTest {

  /**
   * Each long is boxed so the list holds Long objects and equals the lists the tools build.
   */
  private static List<Long> liste( long... glieder ) {
    Long[] l = new Long[glieder.length];
    for( int i = 0; i < l.length; i++ ) l[i] = glieder[i];
    return Arrays.asList( l );
  }

  @Test
  public void kBruchStringZuListLiestBeideFormen() {
    assertEquals( liste( 2, 1, 21, 2, 2 ), KBruchTools.kBruchStringZuList( "[2;1,21,2,2]" ) );
    // Whitespace is stripped before matching, and a comma after the first term is accepted as well
    // as ';'.
    assertEquals( liste( 2, 1, 21, 2, 2 ), KBruchTools.kBruchStringZuList( " [2, 1,21 ,2,2] " ) );
    // These fail the pattern because there are no terms, a term is empty, the brackets are missing
    // or a term is not a number.
    for( String s : new String[] { "", "[]", "[2;1,,3]", "2;1,21", "[2;1,a]" } ) {
      try {
        KBruchTools.kBruchStringZuList( s );
        fail( s );
      } catch( NumberFormatException ne ) {
        assertTrue( ne.getMessage(), ne.getMessage().endsWith( ": " + s ) );
      }
    }
  }

  // Bruch -> Kettenbruch -> gekürzter Bruch mit positivem Nenner
  @Test
  public void bruchUeberKettenbruchZurueck() {
    // Euclid gives 993 = 2·336 + 321, 336 = 1·321 + 15, 321 = 21·15 + 6, 15 = 2·6 + 3 and 6 = 2·3,
    // so the terms are [2;1,21,2,2].
    assertEquals( "[2;1,21,2,2]", KBruchTools.kBruchListZuString( KBruchTools.bruchZuKBruch( 993, 336 ) ) );
    assertEquals( "331/112", KBruchTools.kBruchZuBruch( KBruchTools.bruchZuKBruch( 993, 336 ) ).brZuString() );
    assertEquals( "[0]", KBruchTools.kBruchListZuString( KBruchTools.bruchZuKBruch( 0, 5 ) ) );
    // With floorDiv, 4/-15 expands to [-1;1,2,1,3]. The convergents run -1/1, 0/1, -1/3, -1/4 and
    // -4/15, so the sign ends up on the numerator.
    assertEquals( "-4/15", KBruchTools.kBruchZuBruch( KBruchTools.bruchZuKBruch( 4, -15 ) ).brZuString() );
  }

  @Test
  public void ohneLetzteEinsNurBeiEinsAmEnde() {
    assertEquals( liste( 0, 123, 4 ), KBruchTools.ohneLetzteEins( liste( 0, 123, 4 ) ) );
    // A lone 1 is kept, because there is no earlier term to absorb it.
    assertEquals( liste( 1 ), KBruchTools.ohneLetzteEins( liste( 1 ) ) );
  }

  @Test
  public void dezZahlZuKBruchEndetBeiRestNullOderAnzahl() {
    // After the 0, the remainder 1/0.5 is exactly 2, so the loop stops at two terms.
    assertEquals( liste( 0, 2 ), KBruchTools.dezZahlZuKBruch( 0.5, 10 ) );
    assertEquals( liste( 3, 7, 15 ), KBruchTools.dezZahlZuKBruch( Math.PI, 3 ) );
  }
}
