package busca;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.pim.Contact;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMException;
import javax.microedition.pim.PIMList;

/**
 * Browses the phone's contact lists. ImportContactsTask and SelectItemTask read them on threads
 * of their own; choosing a contact's number looks it up as an agenda lookup.
 */
public final class PimBrowser extends List implements CommandListener {

	private final Command backCommand = new Command("Regresar", Command.BACK, 1);
	private final Command searchCommand = new Command("Abrir", Command.OK, 1);
	private final Command selectCommand = new Command("Selecionar", Command.OK, 1);
	/**
	 * The number of each entry, by index.
	 */
	private final Vector numbers = new Vector();

	public PimBrowser() {
		super("Agenda", Choice.IMPLICIT);
		this.setCommandListener(this);
		this.addCommand(this.backCommand);
		// Runs after the command that shows this list, so that a message comes after it.
		Display.getDisplay(celuChile.celuchile).callSerially(new Runnable() {
			public void run() {
				new Thread(new ImportContactsTask(PimBrowser.this)).start();
			}
		});
	}

	int getPimListType() {
		return PIM.CONTACT_LIST;
	}

	Command getSearchCommand() {
		return this.searchCommand;
	}

	/**
	 * Shows the text, then the number entry.
	 */
	void showMessage(String text) {
		final Alert alert = new Alert("Agenda", text, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(celuChile.celuchile).callSerially(new Runnable() {
			public void run() {
				celuChile.celuchile.switchDisplayable(alert, celuChile.celuchile.getEntraNumero(false));
			}
		});
	}

	/**
	 * Puts in place of the entries one per telephone number of each contact of the list.
	 */
	void openList(String name) {
		try {
			PIMList list = PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_ONLY, name);
			this.deleteAll();
			this.numbers.removeAllElements();
			this.setTitle(name);
			for (Enumeration items = list.items(); items.hasMoreElements();) {
				Contact contact = (Contact) items.nextElement();
				String contactName = contact.countValues(Contact.FORMATTED_NAME) > 0
						? contact.getString(Contact.FORMATTED_NAME, 0) : "";
				for (int i = 0; i < contact.countValues(Contact.TEL); i++) {
					String number = contact.getString(Contact.TEL, i);
					this.append(contactName + " " + number, null);
					this.numbers.addElement(number);
				}
			}
			list.close();
			this.setSelectCommand(this.selectCommand);
		} catch (PIMException e) {
			showMessage(e.getMessage());
		}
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
		if (command == this.searchCommand) {
			new Thread(new SelectItemTask(this)).start();
		}
		if (command == this.selectCommand) {
			String number = (String) this.numbers.elementAt(this.getSelectedIndex());
			StringBuffer digits = new StringBuffer();
			for (int i = 0; i < number.length(); i++) {
				if (Character.isDigit(number.charAt(i))) {
					digits.append(number.charAt(i));
				}
			}
			String last = digits.toString();
			MainForm mainForm = celuChile.celuchile.getEntraNumero(false);
			mainForm.numberField.setString(last.substring(Math.max(0, last.length() - 8)));
			celuChile.celuchile.switchDisplayable(null, mainForm);
			mainForm.validateNumber(true);
		}
	}
}
