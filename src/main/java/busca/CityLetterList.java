package busca;

import java.util.Timer;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Lists initial letters of city names. Picking one shows the waiting screen and starts a
 * CountdownTask with mode 3 and the picked text.
 */
public final class CityLetterList extends List implements CommandListener {

    private final Command exitCommand = new Command("Salir", Command.EXIT, 1);
    private final Command backCommand = new Command("Regresar", Command.BACK, 1);
    private final Command selectCommand = new Command("Selecionar", Command.OK, 1);
    private Timer busyTimer;
    private CountdownTask busyTimerTask;

	/**
	* A list of the initial letters of city names.
	*/
	public CityLetterList() {
		super("Codigos de Ciudades", Choice.IMPLICIT);
		setTitle("Elije una letra");
		/**
		* The List is its own CommandListener.
		*/
		this.setCommandListener(this);
		// Activating an entry in this IMPLICIT list delivers selectCommand to commandAction
		// instead of List.SELECT_COMMAND.
		this.setSelectCommand(this.selectCommand);
        this.addCommand(this.backCommand);
		this.addCommand(this.exitCommand);
		/**
		* Set the List elements with the letters of the alphabet.
		*/
			this.append("A", null);
			this.append("B", null);
			this.append("C", null);
			this.append("Ch", null);
			this.append("D", null);
			this.append("E", null);
			this.append("F", null);
			this.append("G", null);
			this.append("H", null);
			this.append("I", null);
			this.append("J", null);
			this.append("K", null);
			this.append("L", null);
			this.append("M", null);
			this.append("N", null);
			this.append("\u00d1", null);
			this.append("O", null);
			this.append("P", null);
			this.append("Q", null);
			this.append("R", null);
			this.append("S", null);
			this.append("T", null);
			this.append("U", null);
			this.append("V", null);
			this.append("W", null);
			this.append("X", null);
			this.append("Y", null);
			this.append("Z", null);
	}

	/**
	* The user has triggered a Command.
	*
	* @param command The Command that the user has triggered.
	* @param displayable The Displayable on which the Command was triggered.
	*/
	public final void commandAction(Command command, Displayable displayable) {
        // These are separate checks. Each command matches at most one.
        if (command.equals(this.backCommand)) {
			celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEntraNumero(false));
        }

		if (command.equals(exitCommand)) {
			celuChile.celuchile.exitMIDlet();
		}
		if (command.equals(selectCommand)) {
			
				String strselec=this.getString(this.getSelectedIndex());
				System.out.println("selecionado="+strselec);
				// The waiting screen is shown before the task starts. The task runs at once and
				// then every 100 ms.
				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEspere());
			if (busyTimer != null) busyTimer.cancel();
			busyTimer = new Timer();
			busyTimerTask = new CountdownTask(3,strselec);
			busyTimer.schedule(busyTimerTask, 0, 100);
        }
	}
}
