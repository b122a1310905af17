package busca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Runs the MIDlet in MicroEmulator's headless mode, in this JVM, and acts on its screens as a
 * user would: commands and typing reach it on the display's event thread.
 */
final class Emulador {

	/** What the host was asked to handle (platformRequest). */
	static final Vector requests = new Vector();

	private Emulador() {
	}

	/** Starts the MIDlet and waits for its first screen. */
	static celuChile start() throws Exception {
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				requests.addElement(text);
			}
		});
		Headless.main(new String[] {"--appclassloader", "system", "busca.celuChile"});
		waitFor(() -> celuChile.celuchile != null && current() != null, 10000);
		return celuChile.celuchile;
	}

	/** Starts the MIDlet and waits until the start countdown has shown the number entry. */
	static MainForm startToNumberEntry() throws Exception {
		start();
		MainForm main = celuChile.celuchile.getEntraNumero(false);
		waitForScreen(main, 30000);
		return main;
	}

	static Displayable current() {
		return Display.getDisplay(celuChile.celuchile).getCurrent();
	}

	static void waitFor(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	static void waitForScreen(Displayable screen, long millis) throws Exception {
		waitFor(() -> current() == screen, millis);
	}

	/** Runs the task on the event thread and waits for it and for the screen it shows. */
	static void onEventThread(Runnable task) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(celuChile.celuchile).callSerially(() -> {
			try {
				task.run();
			} finally {
				done.countDown();
			}
		});
		assertTrue("event thread did not run", done.await(10, TimeUnit.SECONDS));
		if (!ended()) {
			// The screen changes that the task asked for are queued after it.
			CountDownLatch shown = new CountDownLatch(1);
			Display.getDisplay(celuChile.celuchile).callSerially(shown::countDown);
			assertTrue("event thread did not run", shown.await(10, TimeUnit.SECONDS));
		}
	}

	/** Chooses the command labelled label on the screen, as the user would. */
	static void press(final Displayable screen, String label) throws Exception {
		final Command command = command(screen, label);
		assertNotNull("no command " + label + " on " + screen.getTitle(), command);
		Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
		listener.setAccessible(true);
		final CommandListener target = (CommandListener) listener.invoke(screen);
		onEventThread(new Runnable() {
			public void run() {
				target.commandAction(command, screen);
			}
		});
	}

	/** Waits until the screen offers the command labelled label. */
	static void waitForCommand(Displayable screen, String label, long millis) throws Exception {
		waitFor(() -> command(screen, label) != null, millis);
	}

	/** The command labelled label on the screen, or null. */
	static Command command(Displayable screen, String label) throws Exception {
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector all = new Vector((Vector) commands.invoke(screen));
		if (screen instanceof List) {
			// The command that choosing an entry delivers is kept apart from the others.
			Field select = List.class.getDeclaredField("selCommand");
			select.setAccessible(true);
			all.addElement(select.get(screen));
		}
		for (int i = 0; i < all.size(); i++) {
			Command command = (Command) all.elementAt(i);
			if (command != null && command.getLabel().equals(label)) {
				return command;
			}
		}
		return null;
	}

	/** Types the digits one by one into the number field. */
	static void type(final MainForm main, String digits) throws Exception {
		for (int i = 1; i <= digits.length(); i++) {
			final String text = main.numberField.getString() + digits.charAt(i - 1);
			onEventThread(new Runnable() {
				public void run() {
					main.numberField.setString(text);
					main.itemStateChanged(main.numberField);
				}
			});
		}
	}

	/** Types a whole number and waits through the lookup's countdown back to the number entry. */
	static void lookUp(MainForm main, String number) throws Exception {
		type(main, number);
		celuChile midlet = celuChile.celuchile;
		waitForScreen(midlet.getInicio(), 5000);
		waitFor(() -> midlet.getInicio().statusItem.getText().startsWith("resultado en... "), 5000);
		waitForScreen(main, 15000);
	}

	static Image image(MainForm main, String name) throws Exception {
		Field field = MainForm.class.getDeclaredField(name);
		field.setAccessible(true);
		return (Image) field.get(main);
	}

	static Image shownImage(MainForm main) {
		return ((ImageItem) main.get(1)).getImage();
	}

	/** Whether the MIDlet has been ended and the host has left it. */
	static boolean ended() {
		return MIDletBridge.getCurrentMIDlet() != celuChile.celuchile;
	}
}
