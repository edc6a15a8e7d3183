package kBrueche;

import java.util.ArrayList;
import java.util.List;

import bruecheTools.BruchLong;

// Kettenbruch [a0; a1, a2, ...] als Liste seiner Glieder
public class KBruchTools {

  // Glieder nach dem euklidischen Algorithmus: 67/29 -> [2, 3, 4, 2]
  public static List<Long> bruchZuKBruch( long zaehler, long nenner ) {
    List<Long> liste = new ArrayList<Long>();
    do {
      long a = Math.floorDiv( zaehler, nenner ), rest = zaehler - a * nenner;
      liste.add( a );
      zaehler = nenner;
      nenner = rest;
    } while( nenner != 0 );
    return liste;
  }

  // Form des Fensters: [2;1,21,2,2]
  public static String kBruchListZuString( List<Long> liste ) {
    StringBuilder sb = new StringBuilder( "[" ).append( liste.get( 0 ) );
    for( int i = 1; i < liste.size(); i++ ) sb.append( i == 1 ? ';' : ',' ).append( liste.get( i ) );
    return sb.append( ']' ).toString();
  }

  // liest [2;1,21,2,2] und [2,1,21,2,2], Leerzeichen erlaubt
  public static List<Long> kBruchStringZuList( String s ) {
    String kb = s.replaceAll( "\\s", "" );
    if( !kb.matches( "\\[-?\\d+([;,]\\d+)*\\]" ) )
      throw new NumberFormatException( "Kein gültiger Kettenbruch: " + s );
    List<Long> liste = new ArrayList<Long>();
    for( String glied : kb.substring( 1, kb.length() - 1 ).split( "[;,]" ) ) liste.add( Long.parseLong( glied ) );
    return liste;
  }

  // Wert als gekürzter Bruch: Näherungsbrüche p/q mit p = a·p' + p'', q = a·q' + q''
  public static BruchLong kBruchZuBruch( List<Long> liste ) {
    long p = 1, q = 0, pAlt = 0, qAlt = 1;
    for( long a : liste ) {
      long pNeu = a * p + pAlt, qNeu = a * q + qAlt;
      pAlt = p;
      qAlt = q;
      p = pNeu;
      q = qNeu;
    }
    return new BruchLong( p, q );
  }

  // Wert als double, von hinten her ausgewertet
  public static double kBruchZuDezZahl( List<Long> liste ) {
    double wert = liste.get( liste.size() - 1 );
    for( int i = liste.size() - 2; i >= 0; i-- ) wert = liste.get( i ) + 1 / wert;
    return wert;
  }

  // höchstens anzahl Glieder; endet, wenn der Rest 0 ist
  public static List<Long> dezZahlZuKBruch( double x, int anzahl ) {
    List<Long> liste = new ArrayList<Long>();
    for( double rest = x; liste.size() < anzahl; ) {
      double a = Math.floor( rest );
      liste.add( (long) a );
      if( rest == a ) break;
      rest = 1 / ( rest - a );
    }
    return liste;
  }

  // eine letzte 1 geht im Glied davor auf: [0,123,4,1] -> [0,123,5]
  public static List<Long> ohneLetzteEins( List<Long> liste ) {
    List<Long> erg = new ArrayList<Long>( liste );
    int letzte = erg.size() - 1;
    if( letzte > 0 && erg.get( letzte ) == 1 ) {
      erg.remove( letzte );
      erg.set( letzte - 1, erg.get( letzte - 1 ) + 1 );
    }
    return erg;
  }
}
