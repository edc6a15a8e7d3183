/*
 * Swing window that converts one fraction between three linked forms: numerator/denominator, an
 * exact decimal with its repeating part after 'p', and a continued fraction. Focus and key
 * listeners filter input and keep the accepted numerator and denominator in the fields zae and
 * nen. Typing in a field also selects its radio button. The Berechnen button calls berechne, which
 * reads the form whose button is selected and rewrites the other two, using BruchLong for fraction
 * and decimal work and KBruchTools for continued fractions.
 */
package lorneVo;

import bruecheTools.BruchLong;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import kBrueche.KBruchTools;

public class BruchDeziKBruchToolGUI extends JFrame {
	
private static final String VERSION = "V2.3  (C) Xy 03-2013 bis 12-2020";

private JPanel contentPane;
private JTextField tfZaehler;
private JTextField tfNenner;
private JLabel lblDezibruchInfo;
private JTextField tfDezimal;
private JTextField tfKettenbruch;
private JLabel lblErlaeuterung;

/* Start
 */
public static void main(String[] args) 
{
  // Builds and shows the frame on the event dispatch thread, where Swing components are meant to
  // be created.
  EventQueue.invokeLater(new Runnable() 
  { public void run() 
    { try { BruchDeziKBruchToolGUI frame = new BruchDeziKBruchToolGUI();
            frame.setVisible(true); }
      catch (Exception e) 
      { e.printStackTrace(); }
    }
  });
}

/**
 * The three radio buttons are in no ButtonGroup; their ChangeListeners and setzeRadioButton clear
 * the other two, so at most one stays selected.
 */
private JRadioButton rbtBruch = new JRadioButton("Bruchdarstellung");
private JRadioButton rbtDezibruch = new JRadioButton("Exakte Dezimalbruchdarstellung");
private JRadioButton rbtKettenbruch = new JRadioButton("Kettenbruchdarstellung");

/**
 * Start values that match the preset texts: 993/336 = 2,9553571428…, with 571428 repeating after
 * four digits, and as a continued fraction [2;1,21,2,2]. Only the focus handlers and
 * alleWerteNeu2/3 change them, so alleWerteNeu1 uses the last accepted values, not the raw field
 * text.
 */
long zae = 993, nen = 336;

BruchLong br;
long[] ergLong;
private JLabel lblExakteDezibruchInfo;

public BruchDeziKBruchToolGUI() {
	setTitle("Bruch-Dezimalbruch-Kettenbruch    " + VERSION);
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	setBounds(100, 100, 1008, 490);
	// Centres the window on screen, so only the size from setBounds takes effect.
	setLocationRelativeTo(null);
	contentPane = new JPanel();
	contentPane.setBackground(new Color(240, 255, 255));
	contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
	setContentPane(contentPane);
	// With a null layout every component is placed by its own setBounds.
	contentPane.setLayout(null);
	
	JLabel lblInfo = new JLabel("Zähler und Nenner müssen im Bereich 0 ≤ x ≤ 9223372036854775807  liegen (Nenner > 0)");
	lblInfo.setBounds(100, 15, 620, 20);
	lblInfo.setForeground(new Color(0, 0, 153));
	lblInfo.setFont(new Font("Arial", Font.BOLD, 14));
	contentPane.add(lblInfo);
	
	JLabel lblInfo2 = new JLabel("Bei großen Zahlen ist ein Ganzzahl-Überlauf (Overflow) sehr wahrscheinlich ! ");
	lblInfo2.setBounds(100, 40, 574, 20);
	lblInfo2.setForeground(new Color(0, 0, 153));
	lblInfo2.setFont(new Font("Arial", Font.BOLD, 14));
	contentPane.add(lblInfo2);
	
	rbtBruch.setSelected(true);
	rbtBruch.addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent event) {
			if (rbtBruch.isSelected()) {
				rbtDezibruch.setSelected(false);
				rbtKettenbruch.setSelected(false);
			}
		}
	});

	rbtBruch.setFont(new Font("Arial", Font.BOLD, 13));
	rbtBruch.setForeground(new Color(204, 0, 102));
	rbtBruch.setBackground(new Color(240, 255, 255));
	rbtBruch.setBounds(10, 102, 150, 16);
	contentPane.add(rbtBruch);
	
	tfZaehler = new JTextField(String.valueOf(zae));
	tfZaehler.setBounds(15, 125, 165, 22);
	tfZaehler.setFont(new Font("Arial", Font.PLAIN, 15));
	contentPane.add(tfZaehler);
	tfZaehler.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			// A result whose index 1 equals 1 counts as a failed parse: focus is pulled back and
			// zae keeps its old value.
			ergLong = BruchLong.strZuLong(tfZaehler.getText().trim());
			if (ergLong[1] == 1) tfZaehler.requestFocus(); else zae = ergLong[0];
		}
		public void focusGained(FocusEvent event) {
			tfZaehler.selectAll();
		}
	});
	tfZaehler.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e) {
			setzeRadioButton(1);
			// The check runs before the character is inserted. Any non-digit, or any key typed
			// once the text already has 19 characters, is replaced by a backspace character, so no
			// digit is added. Nineteen digits is the length of the largest long value.
			if (!Character.isDigit(e.getKeyChar()) || 
					tfZaehler.getText().length() > 18) e.setKeyChar((char) KeyEvent.VK_BACK_SPACE);
		}
	});
	
	JLabel lblBruchstrich = new JLabel("  /  ");
	lblBruchstrich.setFont(new Font("Arial", Font.BOLD, 18));
	lblBruchstrich.setBounds(180, 125, 25, 20);
	contentPane.add(lblBruchstrich);
	
	tfNenner = new JTextField(String.valueOf(nen));
	tfNenner.setBounds(205, 125, 165, 22);
	tfNenner.setFont(new Font("Arial", Font.PLAIN, 15));
	contentPane.add(tfNenner);
	tfNenner.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			ergLong = BruchLong.strZuLong(tfNenner.getText().trim());
			// A zero denominator is rejected just like a failed parse, so nen is never set to 0
			// here.
			if (ergLong[1] == 1 || ergLong[0] == 0) tfNenner.requestFocus(); 
			                                   else nen = ergLong[0];
		}
		public void focusGained(FocusEvent event) {
			tfNenner.selectAll();
		}
	});
	tfNenner.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e) {
			setzeRadioButton(1);
			if (!Character.isDigit(e.getKeyChar()) || 
					tfNenner.getText().length() > 18) e.setKeyChar((char) KeyEvent.VK_BACK_SPACE);
		}
	});

	rbtDezibruch.setToolTipText("hinter p beginnt der periodische Teil !");
	rbtDezibruch.addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent event) {
			if (rbtDezibruch.isSelected()) {
				rbtBruch.setSelected(false);
				rbtKettenbruch.setSelected(false);
			}
		}
	});
	rbtDezibruch.setForeground(new Color(204, 0, 102));
	rbtDezibruch.setFont(new Font("Arial", Font.BOLD, 13));
	rbtDezibruch.setBackground(new Color(240, 255, 255));
	rbtDezibruch.setBounds(10, 195, 250, 16);
	contentPane.add(rbtDezibruch);

	tfDezimal = new JTextField("2,9553p571428", 1000);
	tfDezimal.setFont(new Font("Arial", Font.PLAIN, 15));
	tfDezimal.setBounds(15, 220, 959, 22);
	tfDezimal.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e) {
			setzeRadioButton(2);
			// Only digits, '.', ',' and 'p' are accepted. A '.' is then turned into ',', because
			// the decimal strings in this window use the comma.
			if ("0123456789.,p".indexOf(e.getKeyChar(), 0) < 0) 
					e.setKeyChar((char) KeyEvent.VK_BACK_SPACE);
			if (e.getKeyChar() == '.') e.setKeyChar(',');
		}
	});
	tfDezimal.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			tfDezimal.selectAll();
		}
	});
	contentPane.add(tfDezimal);
	
	lblDezibruchInfo = new JLabel("Vorperiodenlänge = 4       Periodenlänge = 6       Stringlänge = 13");
	lblDezibruchInfo.setBounds(89, 250, 574, 20);
	lblDezibruchInfo.setForeground(new Color(0, 0, 153));
	lblDezibruchInfo.setFont(new Font("Arial", Font.BOLD, 13));
	contentPane.add(lblDezibruchInfo);

	rbtKettenbruch.addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent event) {
			if (rbtKettenbruch.isSelected()) {
				rbtBruch.setSelected(false);
				rbtDezibruch.setSelected(false);
			}
		}
	});

	rbtKettenbruch.setForeground(new Color(204, 0, 102));
	rbtKettenbruch.setFont(new Font("Arial", Font.BOLD, 13));
	rbtKettenbruch.setBackground(new Color(240, 255, 255));
	rbtKettenbruch.setBounds(10, 315, 200, 16);
	contentPane.add(rbtKettenbruch);
	
	tfKettenbruch = new JTextField("[2;1,21,2,2]");
	tfKettenbruch.setFont(new Font("Arial", Font.PLAIN, 15));
	tfKettenbruch.setBounds(15, 340, 913, 22);
	tfKettenbruch.addKeyListener(new KeyAdapter() {
		public void keyTyped(KeyEvent e) {
			setzeRadioButton(3);
			if ("0123456789,;[]".indexOf(e.getKeyChar(), 0) < 0) 
					e.setKeyChar((char) KeyEvent.VK_BACK_SPACE);
		}
	});
	tfKettenbruch.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			tfKettenbruch.selectAll();
		}
		public void focusLost(FocusEvent e) {
			// Brackets are normalised when the field loses focus, so the text is already in [..]
			// form when alleWerteNeu3 parses it.
			tfKettenbruch.setText(kettenbruchStringAnpassen(tfKettenbruch.getText()));
		}
	});
	contentPane.add(tfKettenbruch);

	lblErlaeuterung = new JLabel("Erläuterung:   [2;1,21,2,2] bedeutet  "
			                         + "2+1/(1+1/(21+1/(2+1/2)))");
	lblErlaeuterung.setForeground(new Color(102, 0, 153));
	lblErlaeuterung.setFont(new Font("Arial", Font.BOLD, 14));
	lblErlaeuterung.setBounds(10, 383, 430, 20);
	contentPane.add(lblErlaeuterung);
	
	JButton btnBerechnen = new JButton("Berechnen");
	btnBerechnen.setFont(new Font("Tahoma", Font.BOLD, 13));
	btnBerechnen.setBackground(UIManager.getColor("Button.highlight"));
	btnBerechnen.setForeground(new Color(153, 0, 51));
	btnBerechnen.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			berechne();
		}
	});
	btnBerechnen.setBounds(658, 115, 120, 43);
	contentPane.add(btnBerechnen);
	
	lblExakteDezibruchInfo = new JLabel("( hinter p steht die Periode )");
	lblExakteDezibruchInfo.setForeground(new Color(0, 0, 153));
	lblExakteDezibruchInfo.setFont(new Font("Arial", Font.BOLD, 12));
	lblExakteDezibruchInfo.setBounds(282, 197, 200, 20);
	contentPane.add(lblExakteDezibruchInfo);
	
	
}

/**
 * nr 1, 2 and 3 select the fraction, decimal and continued-fraction buttons. Any other value
 * changes nothing.
 */
public void setzeRadioButton(int nr) 
{
  switch (nr) {
    case 1: rbtBruch.setSelected(true); rbtDezibruch.setSelected(false);
    				rbtKettenbruch.setSelected(false); break;
    case 2: rbtBruch.setSelected(false); rbtDezibruch.setSelected(true);
    				rbtKettenbruch.setSelected(false); break;
    case 3: rbtBruch.setSelected(false); rbtDezibruch.setSelected(false);
    				rbtKettenbruch.setSelected(true); break;
    default: ;
  }
}

public void berechne() 
{
  // If neither of the first two buttons is selected, the continued-fraction path runs, even when
  // no button is selected at all.
  if (rbtBruch.isSelected()) alleWerteNeu1();
  else if (rbtDezibruch.isSelected()) {	
  	if (!dezimalStringOK(tfDezimal.getText())) { tfDezimal.setText("Fehler !");
  	                                             tfDezimal.requestFocus(); }
  	else alleWerteNeu2();
  }
  else alleWerteNeu3();
}

/**
 * Input is checked only when it contains both 'p' and ','; any other string passes and is left to
 * the parser in alleWerteNeu2. "2,9553p571428" passes: one comma at index 1, 'p' at 6 after it and
 * not last.
 */
public boolean dezimalStringOK(String s) 
{
  boolean OK = true;
  if (s.indexOf('p') >= 0 && s.indexOf(',') >= 0) {
	  // kann sein: 7,3p3143   oder   8p0 (dann als Dezimalzahl eingeben!)
	  int anzahlKomma = 0; int anzahlp = 0; 
    int len = s.length();
	  for (int i1=0; i1<len; i1++) {
	  	if (s.charAt(i1) == ',') anzahlKomma++;
	  	else if (s.charAt(i1) == 'p') anzahlp++;
	  }
	  // The comma must be the only one and not the first character; 'p' must appear at most once,
	  // follow the comma and not be the final character.
	  OK = anzahlKomma == 1 && anzahlp < 2 && (s.indexOf('p') > s.indexOf(',') || 
	  	        anzahlp == 0) && s.indexOf('p') < (len-1) && s.indexOf(',') > 0;
	  // A period made of a single trailing 0, as in "1,5p0", is rejected.
	  if (s.indexOf('p') == len - 2 && s.charAt(len-1) == '0') OK = false;
  }
  return OK;
}

/**
 * Strips every bracket and wraps the rest in one pair. For example "2;1,,21]" becomes "[2;1,21]";
 * a single pass removes one comma from each ",," pair.
 */
public String kettenbruchStringAnpassen(String s) 
{
  s = s.replace("[", "");
  s = s.replace("]", "");
  s = "[" + s + "]";
  s = s.replace(",,", ",");             // sicherheitshalber
  return s;
}

///////////////////////////  Bruch ///////////////////////////
public void alleWerteNeu1() 
{
  // The fraction is reduced before the period lengths and decimal are computed. For 993/336 both
  // stay 993/336, since the two numbers share no factor.
  br = new BruchLong(zae, nen).kuerze();
  // The decimal string is built from a copy made before vpLenpLenBr is called on br, matching the
  // copy-first order in alleWerteNeu2 and alleWerteNeu3.
  BruchLong altBr = br.kopieBr();
  long[] vpLenpLen = br.vpLenpLenBr();
  tfDezimal.setText(altBr.bruchZuDeziPeriodeString());
  lblDezibruchInfo.setText("Vorperiodenlänge = " + vpLenpLen[0] + "      "
  		        + "Periodenlänge = " + vpLenpLen[1] + "      "
  		        + "Stringlänge = " + tfDezimal.getText().length());
  // The continued fraction is built from the unreduced zae and nen, not from br.
  tfKettenbruch.setText(KBruchTools.kBruchListZuString(KBruchTools.bruchZuKBruch(zae,nen)));
}

///////////////////////////  Dezimal ///////////////////////////////////
public void alleWerteNeu2() 
{
  // br starts as 0/1, so it already holds a valid fraction when parsing throws.
  br = new BruchLong(0L,1L);
  try {
  	br = br.deziPeriodeStringZuBruch(tfDezimal.getText());
  	// zae and nen are set from the parsed fraction, so a later fraction-mode Berechnen starts from
  	// this value.
  	zae = br.getZaehler();
  	nen = br.getNenner();
  	// Perioden-Laengen am ermittelten Bruch (auf einer Kopie) bestimmen
  	long[] vpLenpLen = br.kopieBr().vpLenpLenBr();
    tfZaehler.setText(String.valueOf(zae));
    tfNenner.setText(String.valueOf(nen)); 
    // The decimal field is rewritten from the fraction, so the input comes back in the program's
    // own form with the repeating part after 'p'.
    tfDezimal.setText(br.bruchZuDeziPeriodeString());
    lblDezibruchInfo.setText("Vorperiodenlänge = " + vpLenpLen[0] + "      "
          + "Periodenlänge = " + vpLenpLen[1] + "      "
          + "Stringlänge = " + tfDezimal.getText().length());  
    tfKettenbruch.setText(KBruchTools.kBruchListZuString(KBruchTools.bruchZuKBruch(zae,nen)));
  }
  catch (Exception e) { meldeFehler(e.getMessage()); }
}

///////////////////////////  Kettenbruch /////////////////////////////////////////////
public void alleWerteNeu3() 
{
  br = new BruchLong(0L,1L);
  try {
    // The field text goes from string to a term list to a fraction. zae and nen change only when
    // this whole chain succeeds.
    br = KBruchTools.kBruchZuBruch(KBruchTools.kBruchStringZuList(tfKettenbruch.getText()));
    zae = br.getZaehler();
    nen = br.getNenner();
    // Perioden-Laengen am ermittelten Bruch (auf einer Kopie) bestimmen
    long[] vpLenpLen = br.kopieBr().vpLenpLenBr();
    tfZaehler.setText(String.valueOf(zae));
    tfNenner.setText(String.valueOf(nen));
    tfDezimal.setText(br.bruchZuDeziPeriodeString());
    lblDezibruchInfo.setText("Vorperiodenlänge = " + vpLenpLen[0] + "      "
          + "Periodenlänge = " + vpLenpLen[1] + "      "
          + "Stringlänge = " + tfDezimal.getText().length());  
  }
  catch (NumberFormatException ne) { meldeFehler(ne.getMessage()); }
}

//////////////////////////////////////////////////////////////
public void meldeFehler(String s)
{
  // With a null parent the dialog is centred on the screen. It uses the information icon even
  // though its title announces an error.
  JOptionPane.showMessageDialog(null, s, "Fehler !", JOptionPane.INFORMATION_MESSAGE);
}

}
