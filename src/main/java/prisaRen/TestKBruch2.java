/*
 * Console demo that converts several double constants into continued fractions with
 * KBruchTools.dezZahlZuKBruch and prints each beside a hard-coded reference expansion. It also
 * exercises parsing a bracketed list string and removing a trailing 1 from such a list.
 */
package prisaRen;

import kBrueche.KBruchTools;

public class TestKBruch2 {
  public static void main( String[] args ) {
    double pi= Math.PI; 
    double e = Math.E;
    double wurzel2= Math.sqrt( 2.0 );
    double wurzel3= Math.sqrt( 3.0 );
    double wurzel31= Math.sqrt( 31.0 );
    // Term count for the roots; pi and e are asked for twice as many terms so the output can be
    // compared against the longer reference lists printed after them.
    int stellen= 25;

    System.out.println( "Dezimalzahl in Kettenbruch umwandeln  Xy 2013" );
    System.out.println( "=============================================" );
    System.out.println( "" );
    System.out.println( "Dezimalzahl in Kettenbruch umwandeln:" );
    System.out.println( "pi = "
        + pi + " = " + KBruchTools.dezZahlZuKBruch( pi, 2 * stellen ) );
    System.out.println( "genau:  pi =[3,7,15,1,292,1,1,1,2,1,3,1,14,2,1,1,2,2,2,2,1,84,2,1,1,15,3,13,"
        + "1,4,2,6,6,99,1,2,2,6,3,5,1,1,6,8,1,7,1,2,3,7,1,2]" );
    System.out.println( "e = "
        + e + " = " + KBruchTools.dezZahlZuKBruch( e, 2 * stellen ) );
    System.out.println( "genau:  e =[2,1,2,1,1,4,1,1,6,1,1,8,1,1,10,1,1,12,1,1,14,1,1,16,1,1,18,"
        + "1,1,20,1,1,22,1,1,24,1,1,26,1,1,28,1,1,30,1,1]" );
    System.out.println( "wurzel(2) = "
        + wurzel2 + " = " + KBruchTools.dezZahlZuKBruch( wurzel2, stellen ) );
    System.out.println( "wurzel(3) = "
        + wurzel3 + " = " + KBruchTools.dezZahlZuKBruch( wurzel3, stellen ) );
    System.out.println( "wurzel(31) = "
        + wurzel31 + " = " + KBruchTools.dezZahlZuKBruch( wurzel31, stellen ) );
    double x = 9.7;
    // Unlike the lines above, the result here is formatted with kBruchListZuString instead of
    // being concatenated directly.
    System.out.println( x + " = " + KBruchTools.kBruchListZuString( KBruchTools.dezZahlZuKBruch( x, stellen ) ) );
    System.out.println();
    System.out.println( "KB-String in KB-Liste umwandeln" );
    String s = "[0,123,54,78]";
    System.out.println( KBruchTools.kBruchStringZuList( s ) );
    System.out.println();
    System.out.println( "letzte 1 aus KB-Liste löschen" );
    // A final term of 1 can be folded into the term before it, since a + 1/1 = a + 1, so
    // [0,123,4,1] has the same value as [0,123,5].
    s = "[0,123,4,1]";
    System.out.println( "KB-Liste mit 1: " + s );
    System.out.println( "KB-Liste ohne 1: "
        + KBruchTools.ohneLetzteEins( KBruchTools.kBruchStringZuList( s ) ) );
  }
}
