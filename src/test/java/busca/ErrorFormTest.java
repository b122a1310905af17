/*
 * Starts the MIDlet with a record store that cannot be opened and checks the error screen startApp
 * shows in its place. It also fills an unshown ErrorForm with each message kind.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class ErrorFormTest {

	private static ErrorForm shown;

	/** The host's record store folder is taken by a plain file, so the store can't be opened. */
	@BeforeClass
	public static void startWithBrokenStore() throws Exception {
		File home = Files.createTempDirectory("home").toFile();
		new File(home, ".microemulator").createNewFile();
		System.setProperty("user.home", home.getPath());
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "busca.celuChile"});
		Emulador.waitFor(() -> celuChile.celuchile != null && Emulador.current() instanceof ErrorForm, 10000);
		shown = (ErrorForm) Emulador.current();
	}

	private static String message(ErrorForm form) {
		return ((StringItem) form.get(0)).getText();
	}

	@Test
	public void failedStartShowsErrorWhoseSalirEndsMidlet() throws Exception {
		// startApp uses kind SELECT1 with the exception text, so only the start of the message is
		// fixed.
		assertTrue(message(shown), message(shown).startsWith("Error 3: notificalo al email "));
		Emulador.press(shown, "Salir");
		Emulador.waitFor(Emulador::ended, 5000);
	}

	@Test
	public void eachKindShowsItsMessage() {
		// Each call replaces the text of item 0. SELECT2 puts the argument after the 4 as well,
		// SELECT3 ignores it, and the unknown kind OTRO gets the same text as TEM.
		ErrorForm form = new ErrorForm();
		form.showMessage("INTENTOS", "x");
		assertTrue(message(form).startsWith("Fin de los intentos."));
		form.showMessage("SELECT1", "x");
		assertEquals("Error 3: notificalo al email x", message(form));
		form.showMessage("SELECT2", "x");
		assertEquals("Error 4x: notificalo al email x", message(form));
		form.showMessage("SELECT3", "x");
		assertEquals("Error 5: notificalo al email", message(form));
		form.showMessage("TEM", "x");
		assertTrue(message(form).startsWith("CeluChile ha caducado"));
		form.showMessage("OTRO", "x");
		assertTrue(message(form).startsWith("CeluChile ha caducado"));
	}
}
