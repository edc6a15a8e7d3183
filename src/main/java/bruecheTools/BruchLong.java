package bruecheTools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kBrueche.KBruchTools;

// Bruch aus zwei long-Zahlen; Zähler und Nenner bleiben, wie sie gegeben sind (auch das Vorzeichen)
public class BruchLong {

  // optional '-', Ziffern, dann optional ',' oder '.' mit Vorperiode und optional 'p' mit Periode
  private static final Pattern DEZI_PERIODE = Pattern.compile( "(-?)(\\d+)(?:[,.](\\d*)(?:p(\\d+))?)?" );

  private long zaehler;
  private long nenner;

  public BruchLong( long zaehler, long nenner ) {
    this.zaehler = zaehler;
    this.nenner = nenner;
  }

  // 0/1
  public BruchLong() {
    this( 0L, 1L );
  }

  public long getZaehler() {
    return zaehler;
  }

  public long getNenner() {
    return nenner;
  }

  public String brZuString() {
    return zaehler + "/" + nenner;
  }

  public String toString() {
    return brZuString();
  }

  private static long ggT( long a, long b ) {
    return b == 0 ? Math.abs( a ) : ggT( b, a % b );
  }

  // neuer, durch den ggT gekürzter Bruch; die Vorzeichen bleiben, wo sie stehen
  public BruchLong kuerze() {
    long g = ggT( zaehler, nenner );
    return new BruchLong( zaehler / g, nenner / g );
  }

  public BruchLong kopieBr() {
    return new BruchLong( zaehler, nenner );
  }

  public BruchLong sumBr( BruchLong b ) {
    return new BruchLong( zaehler * b.nenner + b.zaehler * nenner, nenner * b.nenner ).kuerze();
  }

  public BruchLong diffBr( BruchLong b ) {
    return sumBr( b.negiere() );
  }

  public BruchLong prodBr( BruchLong b ) {
    return new BruchLong( zaehler * b.zaehler, nenner * b.nenner ).kuerze();
  }

  public BruchLong quotBr( BruchLong b ) {
    return prodBr( b.kehrwert() );
  }

  public boolean istKleiner( BruchLong b ) {
    return diffBr( b ).istNegativ();
  }

  public boolean istNull() {
    return zaehler == 0;
  }

  // nach dem Wert: Zähler und Nenner mit verschiedenen Vorzeichen
  public boolean istNegativ() {
    return zaehler != 0 && ( zaehler < 0 ) != ( nenner < 0 );
  }

  public BruchLong negiere() {
    return new BruchLong( -zaehler, nenner );
  }

  public BruchLong kehrwert() {
    if( zaehler == 0 ) throw new ArithmeticException( "Kehrwert von 0 nicht möglich (Division durch 0)" );
    return new BruchLong( nenner, zaehler );
  }

  public double brDeziWert() {
    return (double) zaehler / nenner;
  }

  // Wert mit genau k Nachkommastellen (Dezimalkomma), durch schriftliches Dividieren
  public String brDeziWertKette( int k ) {
    long z = Math.abs( zaehler ), n = Math.abs( nenner ), rest = z % n;
    StringBuilder sb = new StringBuilder( istNegativ() ? "-" : "" ).append( z / n );
    if( k > 0 ) sb.append( ',' );
    for( int i = 0; i < k; i++ ) {
      rest *= 10;
      sb.append( rest / n );
      rest %= n;
    }
    return sb.toString();
  }

  // Ergebnis [1]: 0 = OK mit dem Wert in [0], 1 = keine Zahl von 0 bis Long.MAX_VALUE
  public static long[] strZuLong( String s ) {
    if( !s.matches( "[0-9]+" ) ) return new long[] { 0, 1 };
    try {
      return new long[] { Long.parseLong( s ), 0 };
    } catch( NumberFormatException ne ) {   // Überlauf
      return new long[] { 0, 1 };
    }
  }

  // { Vorperiodenlänge, Periodenlänge } des gekürzten Bruchs: die Vorperiode kommt von den Faktoren
  // 2 und 5 des Nenners, die Periode ist die Ordnung von 10 modulo dem Rest des Nenners
  public long[] vpLenpLenBr() {
    long n = Math.abs( kuerze().nenner ), zweier = 0, fuenfer = 0, pLen = 0, rest = 1;
    for( ; n % 2 == 0; n /= 2 ) zweier++;
    for( ; n % 5 == 0; n /= 5 ) fuenfer++;
    if( n > 1 ) do {
      rest = rest * 10 % n;
      pLen++;
    } while( rest != 1 );
    return new long[] { Math.max( zweier, fuenfer ), pLen };
  }

  // exakter Dezimalbruch, 'p' vor der Periode: 993/336 -> 2,9553p571428
  public String bruchZuDeziPeriodeString() {
    long[] vpLenpLen = vpLenpLenBr();
    String s = brDeziWertKette( (int) ( vpLenpLen[0] + vpLenpLen[1] ) );
    if( vpLenpLen[1] == 0 ) return s;
    int p = s.indexOf( ',' ) + 1 + (int) vpLenpLen[0];
    return s.substring( 0, p ) + "p" + s.substring( p );
  }

  // Umkehrung von bruchZuDeziPeriodeString: neuer gekürzter Bruch mit positivem Nenner
  public BruchLong deziPeriodeStringZuBruch( String s ) {
    Matcher m = DEZI_PERIODE.matcher( s );
    if( !m.matches() ) throw new NumberFormatException( "Kein gültiger Dezimalbruch: " + s );
    String vorperiode = m.group( 3 ) == null ? "" : m.group( 3 );
    // ganzer Teil und Vorperiode (a Stellen) ergeben zae / 10^a
    long zae = Long.parseLong( m.group( 2 ) + vorperiode );
    long nen = (long) Math.pow( 10, vorperiode.length() );
    if( m.group( 4 ) != null ) {   // mit Periode P (b Stellen): (zae·(10^b-1) + P) / (10^a·(10^b-1))
      long neuner = (long) Math.pow( 10, m.group( 4 ).length() ) - 1;
      zae = zae * neuner + Long.parseLong( m.group( 4 ) );
      nen *= neuner;
    }
    return new BruchLong( m.group( 1 ).isEmpty() ? zae : -zae, nen ).kuerze();
  }

  // erster Näherungsbruch des Kettenbruchs von x mit |x - p/q| <= eps·|x|, spätestens der letzte;
  // mehr als 92 Glieder gibt es nicht, da der Nenner mindestens wie die Fibonacci-Zahlen wächst
  public BruchLong dezZahlZuApproxBruch( double x, double eps ) {
    List<Long> kBruch = KBruchTools.dezZahlZuKBruch( x, 92 );
    BruchLong naeherung = null;
    for( int i = 1; i <= kBruch.size(); i++ ) {
      naeherung = KBruchTools.kBruchZuBruch( kBruch.subList( 0, i ) );
      if( Math.abs( x - naeherung.brDeziWert() ) <= eps * Math.abs( x ) ) break;
    }
    return naeherung;
  }
}
