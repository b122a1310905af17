package busca;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Tells whether this phone offers what the program uses, as found when the form is built.
 */
public final class CompatibilityTestForm extends Form implements CommandListener {

	private final Command backCommand = new Command("Regresar", Command.BACK, 1);

	public CompatibilityTestForm() {
		super("Test Celular");
		boolean pim;
		try {
			Class.forName("javax.microedition.pim.PIM");
			pim = true;
		} catch (ClassNotFoundException e) {
			pim = false;
		}
		this.append(new StringItem("Agenda (PIM): ", pim ? "OK" : "No"));
		boolean rms;
		try {
			celuChile.celuchile.getStore().recordStore.getNumRecords();
			rms = true;
		} catch (Exception e) {
			rms = false;
		}
		this.append(new StringItem("Registro de consultas (RMS): ", rms ? "OK" : "No"));
		String platform = System.getProperty("microedition.platform");
		this.append(new StringItem("Plataforma: ", platform != null ? "OK (" + platform + ")" : "No"));
		this.addCommand(this.backCommand);
		/**
		 * The Form is its own CommandListener.
		 */
		this.setCommandListener(this);
	}

	/**
	 * The user has triggered a Command.
	 *
	 * @param command The Command that the user has triggered.
	 * @param displayable The Displayable on which the Command was triggered.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.backCommand) {
			celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEntraNumero(false));
		}
	}
}
