/*
 * Runs three console programs' main methods with System.out redirected into a UTF-8 buffer. Each
 * test checks fragments of the captured text. The real stream is restored after every run.
 */
package prisaRen;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.Test;

// startet die drei Konsolenprogramme und prüft einige Zeilen ihrer Ausgabe
public class KonsolenprogrammeTest {

  /**
   * Matches the shape of a static main, so the tests can pass TesteBruchLong::main and the others
   * as method references.
   */
  interface Programm {
    void main( String[] args );
  }

  private static String ausgabe( Programm programm ) throws UnsupportedEncodingException {
    PrintStream alt = System.out;
    ByteArrayOutputStream puffer = new ByteArrayOutputStream();
    // Autoflush is on and the encoding is UTF-8, the same as the decoding below, so umlauts such
    // as the one in "kürze" compare correctly.
    System.setOut( new PrintStream( puffer, true, "UTF-8" ) );
    try {
      programm.main( new String[0] );
    } finally {
      // Restoring in finally keeps later output out of the buffer even if main throws.
      System.setOut( alt );
    }
    return puffer.toString( "UTF-8" );
  }

  @Test
  public void testeBruchLongLaeuftBisZumEnde() throws Exception {
    String s = ausgabe( TesteBruchLong::main );
    assertTrue( s, s.contains( "br1 (kürze) = 4/-15" ) );
    assertTrue( s, s.contains( "br1 < br2 ?   Ergebnis: true" ) );
    // 40 Nachkommastellen
    assertTrue( s, s.contains( "(lang) -0,2666666666666666666666666666666666666666" + System.lineSeparator() ) );
    assertTrue( s, s.contains( "1 / br1 = Kehrwert von 0" ) );
    assertTrue( s, s.contains( "brDezi (6,p142857) = 43/7" ) );
    assertTrue( s, s.contains( "beste Approx = 43/7" ) );
    assertTrue( s, s.contains( "= 13717421/109739369" ) );
    assertTrue( s, s.endsWith( "= 1/25000000000000000" + System.lineSeparator() ) );
  }

  @Test
  public void testKBruchLaeuftBisZumEnde() throws Exception {
    String s = ausgabe( TestKBruch::main );
    assertTrue( s, s.contains( "67/29 = [2, 3, 4, 2]" ) );
    assertTrue( s, s.contains( "[29,2,2,1,5,1,4,1,1,2,1,6,1,10,2,2,3] = 77708431/2640858" ) );
    assertTrue( s, s.contains( "1,1] = 2.71828182845904" ) );
    // The text after "Fehler=" up to the next whitespace is parsed as a double.
    String fehler = s.substring( s.indexOf( "Fehler=" ) + 7 ).split( "\\s" )[0];
    assertTrue( s, Double.parseDouble( fehler ) < 1e-9 );
    assertTrue( s, s.contains( "0.5151515151515151 = 17/33" ) );
    // Following deziPeriodeStringZuBruch: 8·99999 + 5013 = 805005 over 100·99999 = 9999900.
    // Dividing both by 45 gives 17889/222220.
    assertTrue( s, s.contains( "0,08p05013 = 17889/222220" ) );
    // 88 = 2^3·11 gives a pre-period of 3 and a period of 2, hence 8,829p54.
    assertTrue( s, s.contains( "777/88 = 8,829p54" ) );
  }

  @Test
  public void testKBruch2LaeuftBisZumEnde() throws Exception {
    String s = ausgabe( TestKBruch2::main );
    assertTrue( s, s.contains( "= [3, 7, 15, 1, 292, 1, 1, 1, 2, 1, 3, 1, 14," ) );
    assertTrue( s, s.contains( "9.7 = [9;1,2,3," ) );
    assertTrue( s, s.contains( "[0, 123, 54, 78]" ) );
    // As in ohneLetzteEins, a final 1 is added into the term before it.
    assertTrue( s, s.contains( "KB-Liste ohne 1: [0, 123, 5]" ) );
  }
}
