/*
 * Console demo of BruchLong that prints two fractions after reducing, adding, subtracting,
 * multiplying and dividing them, comparing and negating, and taking reciprocals and decimal
 * values. It then parses decimal strings, with and without a p marker, into fractions and searches
 * best approximations of doubles within a tolerance. Most results are printed straight away, and
 * br1 and brDezi are reassigned as the demo moves on.
 */
package prisaRen;

import bruecheTools.BruchLong;

// test eine Klasse : main-Methode
public class TesteBruchLong {

  public static void main( String[] args ){
    System.out.println( "Test der BruchLong - Klasse" );
    System.out.println( "===========================\n" );
    // A negative denominator is used on purpose, so the printed forms show where BruchLong puts
    // the sign.
    BruchLong br1 = new BruchLong( 36L, -135L );
    System.out.println( "br1 = " + br1.toString() );
    System.out.println( "br1 (kürze) = " + br1.kuerze().toString() );
    // br1 is printed again after kuerze, which shows whether that call changed br1 itself or only
    // returned a reduced value.
    System.out.println( "br1 (neu) = " + br1.toString() + "\n" );
    BruchLong br2 = new BruchLong( 21L, 45L );
    System.out.println( "br2 = " + br2.toString() );
    System.out.println( "br2 (kürze) = " + br2.kuerze().toString() + "\n" );
    System.out.println( "br1 + br2 = " + br1.sumBr( br2 ).toString() );
    System.out.println( "br1 - br2 = " + br1.diffBr( br2 ).toString() );
    System.out.println( "br1 * br2 = " + br1.prodBr( br2 ).toString() );
    System.out.println( "br1 / br2 = " + br1.quotBr( br2 ).toString() + "\n" );
    System.out.println( "br1 < br2 ?   Ergebnis: " + br1.istKleiner( br2 ) );
    System.out.println( "br1 = 0 ?     Ergebnis: " + br1.istNull() );
    System.out.println( "br1 < 0 ?     Ergebnis: " + br1.istNegativ() + "\n" );
    System.out.println( "- br1 = " + br1.negiere().toString() );
    System.out.println( "1 / br1 = " + br1.kehrwert().toString() + "\n" );
    System.out.println( "br1 ca. " + br1.brDeziWert() );
    System.out.println( "br1 ca.(lang) " + br1.brDeziWertKette( 40 ) + "\n" ); // meist sehr lang
    // The no-argument constructor's value is printed first, so the reciprocal below can be judged
    // against it.
    br1 = new BruchLong();
    System.out.println( "br1 = " + br1.toString() );
    System.out.print( "1 / br1 = " );
    // kehrwert may throw ArithmeticException here; catching it prints the message instead of
    // ending the program before the remaining demos.
    try {
      System.out.println( br1.kehrwert().toString() );
    } catch( ArithmeticException ae ) {
      System.out.println( ae.getMessage() );
    }
    System.out.println();
    BruchLong brDezi = new BruchLong();     
    System.out.println( "brDezi = " + brDezi.toString() );
    brDezi = brDezi.deziPeriodeStringZuBruch( "-23.08912" );
    System.out.println( "brDezi (-23.08912) = " + brDezi.toString() );
    // The inputs on this line and two lines below differ only by the p, so their two printed
    // results show its effect.
    brDezi = brDezi.deziPeriodeStringZuBruch( "6,p142857" );
    System.out.println( "brDezi (6,p142857) = " + brDezi.toString() );
    brDezi = brDezi.deziPeriodeStringZuBruch( "6,142857" );
    System.out.println( "brDezi (6,142857) = " + brDezi.toString() );
    System.out.println( "brDezi (6,142857) beste Approx = "
        + brDezi.dezZahlZuApproxBruch( 6.142857142857, 1.0E-11 ) + "\n" );   
    System.out.println();

    System.out.println( "DezimalBruch in String umwandeln" );
    System.out.println( "================================" );
    brDezi = new BruchLong( 43L, 7L );
    System.out.println( "brDezi = " + brDezi.toString() );
    System.out.println( "brDezi (periodisch) = " + brDezi.bruchZuDeziPeriodeString() );
    // Used as the tolerance below, so the search has to match the double to about its full
    // precision.
    double EPS= 2.22E-16;  // machine epsilon ca.
    System.out.println( "\n" );
    double dezi= 123456789D/987654321D;  // 0,12499999886...
    System.out.println( "123456789 / 987654321 = " + 123456789D/987654321D );
    BruchLong tmpLong = new BruchLong().dezZahlZuApproxBruch( dezi, EPS ).kuerze();
    System.out.println("beste Approximation für " + dezi + " = " + tmpLong.brZuString() );
    System.out.println( );
    // A very small quotient checks how the approximation copes when the value is far below 1.
    dezi= 4D/100000000000000000D;
    System.out.println( "4.0 / 1E17 = " + 4D/1E17 );
    tmpLong = new BruchLong().dezZahlZuApproxBruch( dezi, EPS ).kuerze();
    System.out.println("beste Approximation für " + dezi + " = " + tmpLong.brZuString() );
  }
}
