package busca;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Shows one message chosen by kind, with only an exit command.
 */
public final class ErrorForm extends Form implements CommandListener {

	private final Command exitCommand = new Command("Salir", Command.SCREEN, 1);
	
	private StringItem messageItem = new StringItem("", "");

	private final String intentosText = 
		"Fin de los intentos. Visita www.appsite.example,  mayor información e-mail: contacto@appsite.example. ";

	private final String expiredText = 
		"CeluChile ha caducado para este año. Baja una nueva versión o adquirir la licencia FULL por $990. Mayor información "+
		"e-mail: contacto@appsite.example, visita www.appsite.example.";
	
	private final String error3Text = 
		"Error 3: notificalo al email";
	
	private final String error4Text = 
		"Error 4x: notificalo al email";
	
	private final String error5Text = 
		"Error 5: notificalo al email";
	/**
	 * A ErrorForm is a Form.
	 */
	public ErrorForm() {
		super("error");
		this.append(this.messageItem);
		this.addCommand(this.exitCommand);
		this.setCommandListener(this);

	}

	/**
	 * Show the message for the given kind of error.
	 * 
	 */
	public final void showMessage(String kind,String menselect) {
		// Kinds are compared with equals, so a null kind throws NullPointerException. An unknown
		// kind keeps the previous text. menselect is appended after a space only for SELECT1 and
		// SELECT2.
		if (kind.equals("INTENTOS"))	
			messageItem.setText(intentosText);
		if (kind.equals("SELECT1"))	
			messageItem.setText(error3Text+" "+menselect);
		if (kind.equals("SELECT2"))	
			messageItem.setText(error4Text+" "+menselect);
		if (kind.equals("SELECT3"))	
			messageItem.setText(error5Text);
		
		if (kind.equals("TEM"))	
			messageItem.setText(expiredText);
	}

	/**
	 * The user has triggered a Command.
	 *
	 * @param command The Command that the user has triggered.
	 * @param displayable The Displayable on which the Command was triggered.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		// A reference comparison works because the command is always this same final instance.
		if (command == exitCommand) {
			celuChile.celuchile.exitMIDlet();
		}
	}
}
