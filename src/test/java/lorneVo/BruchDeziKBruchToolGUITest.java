/*
 * Drives the Swing window on the event thread. Text is typed or fraction fields are set, a mode is
 * chosen with setzeRadioButton and berechne is called. The tests then read private field texts by
 * reflection. invokeAndWait makes each step finish before the assertions run.
 */
package lorneVo;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// braucht eine Anzeige (xvfb-run); öffnet nie den modalen Fehler-Dialog
public class BruchDeziKBruchToolGUITest {

  private BruchDeziKBruchToolGUI frame;

  @Before
  public void oeffne() throws Exception {
    // The frame is built and shown on the event thread, and invokeAndWait returns only after frame
    // has been assigned.
    EventQueue.invokeAndWait( () -> {
      frame = new BruchDeziKBruchToolGUI();
      frame.setVisible( true );
    } );
  }

  @After
  public void schliesse() throws Exception {
    EventQueue.invokeAndWait( () -> frame.dispose() );
  }

  /**
   * Reads a private field of the frame by name through reflection. An unknown name throws
   * NoSuchFieldException.
   */
  private Object feld( String name ) throws Exception {
    java.lang.reflect.Field f = BruchDeziKBruchToolGUI.class.getDeclaredField( name );
    f.setAccessible( true );
    return f.get( frame );
  }

  /**
   * Only JLabel and JTextField are handled. Any other component type fails the cast.
   */
  private String text( String name ) throws Exception {
    Object k = feld( name );
    return k instanceof JLabel ? ( (JLabel) k ).getText() : ( (JTextField) k ).getText();
  }

  // wie ein Klick auf "Berechnen", nachdem in das Feld name (oder null) getippt wurde
  private void berechne( String name, String text, int modus ) throws Exception {
    // The field is looked up outside the event thread. A null name means only the mode and
    // berechne run.
    JTextField tf = name == null ? null : (JTextField) feld( name );
    EventQueue.invokeAndWait( () -> {
      if( tf != null ) tf.setText( text );
      frame.setzeRadioButton( modus );
      frame.berechne();
    } );
  }

  @Test
  public void bruchZuDezimalUndKettenbruch() throws Exception {
    // The fraction is set directly on the frame's fields instead of through the text fields.
    frame.zae = 1;
    frame.nen = 4;
    berechne( null, null, 1 );
    assertEquals( "0,25", text( "tfDezimal" ) );
    // String length 4 is the length of "0,25". The denominator 4 = 2^2 gives the pre-period 2 and
    // no period.
    assertEquals( "Vorperiodenlänge = 2      Periodenlänge = 0      Stringlänge = 4", text( "lblDezibruchInfo" ) );
    assertEquals( "[0;4]", text( "tfKettenbruch" ) );
  }

  @Test
  public void dezimalZuBruchUndKettenbruch() throws Exception {
    berechne( "tfDezimal", "0,67p27", 2 );
    assertEquals( "37", text( "tfZaehler" ) );
    assertEquals( "55", text( "tfNenner" ) );
    // 0,67p27 is 37/55. 55 = 5·11 gives a pre-period of 1, and the order of 10 modulo 11 is 2, so
    // the expected display is 0,6p72.
    assertEquals( "0,6p72", text( "tfDezimal" ) );
    assertEquals( "[0;1,2,18]", text( "tfKettenbruch" ) );
  }

  @Test
  public void falscherDezimalbruchZeigtFehler() throws Exception {
    berechne( "tfDezimal", "7,3p0", 2 );
    assertEquals( "Fehler !", text( "tfDezimal" ) );
    // After the error, the fraction fields are expected to still show 993 and its expansion
    // [2;1,21,2,2].
    assertEquals( "993", text( "tfZaehler" ) );
    assertEquals( "[2;1,21,2,2]", text( "tfKettenbruch" ) );
  }

  @Test
  public void tippenImNennerWaehltBruchdarstellung() throws Exception {
    JTextField tf = (JTextField) feld( "tfNenner" );
    EventQueue.invokeAndWait( () -> {
      // Mode 2 is set first. Yet 198,6 is 993/5, so the key typed into tfNenner must switch the
      // calculation back to the fraction.
      frame.setzeRadioButton( 2 );
      tf.setText( "" );
      tf.dispatchEvent( new KeyEvent( tf, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '5' ) );
      frame.nen = 5; // wie focusLost
      frame.berechne();
    } );
    assertEquals( "5", text( "tfNenner" ) );
    assertEquals( "198,6", text( "tfDezimal" ) );
  }

  @Test
  public void kettenbruchZuBruchUndDezimal() throws Exception {
    // The convergents of [2;1,21] are 2/1, 3/1 and 65/22. 22 = 2·11 gives a pre-period of 1 and a
    // period of 2, so the display is 2,9p54, six characters.
    berechne( "tfKettenbruch", "[2;1,21]", 3 );
    assertEquals( "65", text( "tfZaehler" ) );
    assertEquals( "22", text( "tfNenner" ) );
    assertEquals( "2,9p54", text( "tfDezimal" ) );
    assertEquals( "Vorperiodenlänge = 1      Periodenlänge = 2      Stringlänge = 6", text( "lblDezibruchInfo" ) );
  }
}
