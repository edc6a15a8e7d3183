/*
 * Console demo that runs fixed fractions, continued-fraction strings and decimals through
 * KBruchTools and BruchLong, printing each result beside its input. Continued fractions are
 * written as bracketed comma lists and are first turned into a list by kBruchStringZuList, which
 * kBruchZuBruch and kBruchZuDezZahl then consume. The variables x and b are reassigned between
 * blocks, so each block reads only the value set just before it.
 */
package prisaRen;

import bruecheTools.BruchLong;

import kBrueche.KBruchTools;

public class TestKBruch {
  public static void main( String[] args ) {
     // Inputs for bruchZuKBruch; by Euclid's division 67 = 2*29+9, 29 = 3*9+2, 9 = 4*2+1, 2 = 2*1,
     // so 67/29 expands to the terms 2,3,4,2.
     int zae0 = 67, nen0 = 29;
     int zae1 = 77708431, nen1 = 2640858;
     double x = 1;
     // Tolerance handed to every dezZahlZuApproxBruch call below; a smaller value lets the search
     // return fractions with larger denominators.
     double eps = 1.0E-13;
     // Each string is split across concatenated literals only for line length, and the whole is
     // one bracketed list of partial quotients for kBruchStringZuList.
     String s1 = "[2,1,2,1,1,4,1,1,6,1,1,8,1,1,10,1,1,12,1,1,14,1,1,16,1,1,18,1,1,20,1,1,22,1,1,"
               + "24,1,1,26,1,1,28,1,1,30,1,1]";
     String s2 = "[0,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1]";
     String s3 = "[29,2,2,1,5,1,4,1,1,2,1,6,1,10,2,2,3]";
     String s4 = "[1,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2]";
     String s6 = "[3,7,15,1,292,1,1,1,2,1,3,1,14,2,1,1,2,2,2,2,1,84,2,1,1,15,3,13,1,4,2,6,6,99,"
               + "1,2,2,6,3,5,1,1,6,8,1,7,1,2,3,7,1,2,1,1,12,1,1,1,3,1,1,8,1,1,2,1,6,1,1,5,2,2,3,1,2,4,4,16,"
               + "1,161,45,1,22,1,2]";
     // s7 and s8 share their first 18 terms and differ only after that, so printing both shows how
     // much the tail shifts the decimal value.
     String s7 = "[0,3,3,9,2,2,4," + "6,2,1,1,3,1,18,1,6,1,2,1,1,5,2,1,12,12,2,11,1,141]";
     String s8 = "[0,3,3,9,2,2,4,6,2,1,1,3,1,18,1,6,1,2,9,117,1,10,5,4,3,2,1,23,5,2,3,6,1,43,"
               + "2,2,4,7,10,1,1,4,5,1,2,5,37,6,1,1,2]";
     String s9 = "[0,1,2,3,1,6,3,1,1,2,1,1,1,1,3,10,1,1,1,2,1,1,1,1,3,2,3,1,13,7,4,1,1,"
               + "1,7,2,4,1,1,2,5,14,1,10,1,4,2,18,3,1,4," + "1,6,2,7,3,3,1,13,3,1,4,4,1,3,1,1,"
               + "1,1,2,17,3,1,2,32,1,1,1,1,3]";

     System.out.println( "Algorithmen f\ufffdr Kettenbr\ufffdche (Xy 2012-2013)" );
     System.out.println( "===========================================" );
     System.out.println( "" );
     System.out.println( "Bruch in Kettenbruch umwandeln:" );
     System.out.println( zae0 + "/" + nen0 + " = " + KBruchTools.bruchZuKBruch( zae0, nen0 ) );
     System.out.println( zae1 + "/" + nen1 + " = " + KBruchTools.bruchZuKBruch( zae1, nen1 ) );
     System.out.println();
     System.out.println( "Und r\ufffdckw\ufffdrts: Kettenbruch in Bruch umwandeln:" );
     System.out.println( s3 + " = " + KBruchTools.kBruchZuBruch( KBruchTools.kBruchStringZuList( s3 ) ).brZuString() );
     System.out.println( s3 + " = " + KBruchTools.kBruchZuBruch( KBruchTools.kBruchStringZuList( s3 ) ).brZuString() );
     System.out.println();
     System.out.println( "Kettenbruch in Dezimalzahl umwandeln:" );
     System.out.println( "e = "
         + s1 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s1 ) ) );
     System.out.println( "(wurzel(5)-1)/2 = "
         + s2 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s2 ) ) );
     System.out.println( "-77708431/2640858 = "
         + s3 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s3 ) ) );
     System.out.println( "wurzel(2) = "
         + s4 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s4 ) ) );
     System.out.println( "pi = "
         + s6 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s6 ) ) );
     System.out.println( "log10(2) = "
         + s7 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s7 ) ) );
     System.out.println( "andere Berechnung von log10(2):" );
     System.out.println( "log10(2) = "
         + s8 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s8 ) ) );
     System.out.println( "ln(2) = "
         + s9 + " = " + KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s9 ) ) );

     // The huge term 176366 means the convergent taken just before it is already very close to the
     // value, since the next correction is divided by that term.
     String s10 = "[0,7,1,3,1,1,176366,3,1,1]";
     // The D suffixes force floating-point division; with int operands 99999999/777777777 would
     // give 0.
     x = 99999999D / 777777777D;
     double naeherung = KBruchTools.kBruchZuDezZahl( KBruchTools.kBruchStringZuList( s10 ) );
     // Relative error of the continued-fraction value against the direct quotient; dividing by x
     // is fine here because x is not zero.
     double fehler = Math.abs( ( x - naeherung ) / x );
     System.out.println( "99999999/777777777 = "
         + s10 + "= " + naeherung + "   Fehler=" + fehler );
     System.out.println();
     System.out.println( "Dezimalzahl in bestmöglichen Nä\ufffdherungsbruch umwandeln:" );
     x = 51D / 99;
     System.out.println( x + " = " + new BruchLong().dezZahlZuApproxBruch( x, eps ).brZuString() );
     x = 29.42544847167095;
     System.out.println( x + " = " + new BruchLong().dezZahlZuApproxBruch( x, eps ).brZuString() );
     x = 8000.005840104263;
     System.out.println( x + " = " + new BruchLong().dezZahlZuApproxBruch( x, eps ).brZuString() );
     x = 0.1285714274142857;
     // The same x is shown both as up to 50 continued-fraction terms and as the approximating
     // fraction within eps, so the two forms can be compared.
     System.out.println( x + " = " + KBruchTools.dezZahlZuKBruch( x, 50 ) );
     System.out.println( x + " = " + new BruchLong().dezZahlZuApproxBruch( x, eps ).brZuString() );
     System.out.println();
     System.out.println( "Periodische Dezimalbr\ufffdche in Brüche umwandeln:" );
     // The inputs use a comma as decimal separator with a p among the digits, the notation
     // deziPeriodeStringZuBruch parses.
     System.out.println( "0,67p27 = " + new BruchLong().deziPeriodeStringZuBruch( "0,67p27" ).brZuString() );
     System.out.println( "0,08p05013 = " + new BruchLong().deziPeriodeStringZuBruch( "0,08p05013" ).brZuString() );
     System.out.println( );
     System.out.println( "Bruch in periodischen Dezimalbruch umwandeln:" );
     // 777/88 is printed as a fraction and then through bruchZuDeziPeriodeString as a decimal
     // string.
     BruchLong b = new BruchLong( 777L, 88L );
     System.out.println( b.brZuString() + " = " + b.bruchZuDeziPeriodeString() );
     // negiere's result is assigned back to b, so the line below prints the negated value.
     b = b.negiere();
     System.out.println( "negativ:" + b.brZuString() );
  }
}
