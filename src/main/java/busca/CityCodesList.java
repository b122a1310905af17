package busca;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The cities of one letter with their area codes, filled by CountdownTask.ciudadesPorLetra.
 */
public final class CityCodesList extends List implements CommandListener {

	private final Command exitCommand = new Command("Salir", Command.EXIT, 1);
	private final Command backCommand = new Command("Regresar", Command.BACK, 1);

	public CityCodesList() {
		super("Ciudades y códigos", Choice.IMPLICIT);
		/**
		 * The List is its own CommandListener.
		 */
		this.setCommandListener(this);
		this.addCommand(this.backCommand);
		this.addCommand(this.exitCommand);
	}

	/**
	 * The user has triggered a Command.
	 *
	 * @param command The Command that the user has triggered.
	 * @param displayable The Displayable on which the Command was triggered.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.backCommand) {
			celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getCodigos());
		}
		if (command == this.exitCommand) {
			celuChile.celuchile.exitMIDlet();
		}
	}
}
