/*
 * Checks the contact browser against phone contact lists that the test writes as text files in a
 * new temporary folder, named through the agenda.dir property. All tests share one MIDlet, started
 * once and left at the number entry. One list is shown straight away, and choosing a number looks
 * it up and counts it. No list gives a message and then the number entry. Several lists first
 * offer the list names, then the chosen list's contacts.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.Test;

public class AgendaTest {

	private static celuChile midlet;
	private static MainForm main;

	@BeforeClass
	public static void startToNumberEntry() throws Exception {
		main = Emulador.startToNumberEntry();
		midlet = celuChile.celuchile;
	}

	/** Makes the phone's contact lists: name, then its lines, for each list. */
	private static void contactLists(String... namesAndLines) throws Exception {
		File folder = Files.createTempDirectory("agenda").toFile();
		for (int i = 0; i < namesAndLines.length; i += 2) {
			Files.write(new File(folder, namesAndLines[i] + ".txt").toPath(),
					namesAndLines[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		System.setProperty("agenda.dir", folder.getPath());
	}

	/** Shows a new browser as the agenda command shows the MIDlet's. */
	private static PimBrowser showNewBrowser() throws Exception {
		// A one-slot array lets the lambda hand back the browser; onEventThread waits for the
		// task, so the slot is filled on return.
		PimBrowser[] browser = new PimBrowser[1];
		Emulador.onEventThread(() -> {
			// A new browser is made because getPimBrowser keeps the first one. Its constructor
			// queues the import with callSerially, so the import reads the lists just written and
			// starts after this switch.
			browser[0] = new PimBrowser();
			midlet.switchDisplayable(null, browser[0]);
		});
		return browser[0];
	}

	@Test
	public void oneListShowsItsContactsAndChoosingOneLooksItUp() throws Exception {
		// Ana has one number and Luis two, giving three entries of "name number": index 0 is
		// Ana's, 1 and 2 are Luis's.
		contactLists("Familia", "Ana Rojas;+56 9 8765 4321\nLuis Díaz;99990000;2 2345 6789\n");
		Emulador.press(main, "Consultar agenda");
		PimBrowser browser = midlet.getPimBrowser();
		Emulador.waitForScreen(browser, 5000);
		Emulador.waitForCommand(browser, "Selecionar", 5000);
		assertEquals("Familia", browser.getTitle());
		assertEquals("Ana Rojas +56 9 8765 4321", browser.getString(0));
		assertEquals("Luis Díaz 2 2345 6789", browser.getString(2));
		// The counts are read before the choice so that each can be expected to rise by exactly
		// one.
		int total = midlet.getStore().getUsage("acctotal_", false);
		int agenda = midlet.getStore().getUsage("accagen_", false);
		browser.setSelectedIndex(0, true);
		// Ana's digits are 56987654321, eleven of them; the last eight, 87654321, go into the
		// number field, and validateNumber starts the lookup.
		Emulador.press(browser, "Selecionar");
		assertEquals("87654321", main.numberField.getString());
		Emulador.waitForScreen(midlet.getInicio(), 5000);
		Emulador.waitForScreen(main, 15000);
		assertSame(Emulador.image(main, "imageA"), Emulador.shownImage(main));
		assertEquals(total + 1, midlet.getStore().getUsage("acctotal_", false));
		assertEquals(agenda + 1, midlet.getStore().getUsage("accagen_", false));
	}

	@Test
	public void noListShowsMessageThenNumberEntry() throws Exception {
		// An empty folder must give the FOREVER alert, whose OK then leads to the number entry.
		contactLists();
		showNewBrowser();
		Emulador.waitFor(() -> Emulador.current() instanceof Alert, 5000);
		Alert alert = (Alert) Emulador.current();
		assertEquals("no hay lista de contacto para importar.", alert.getString());
		Emulador.press(alert, "OK");
		Emulador.waitForScreen(main, 5000);
	}

	@Test
	public void severalListsAskForOneThenShowItsContacts() throws Exception {
		// Trabajo is written first, yet the test expects Amigos at index 0, so index 1 is Trabajo.
		contactLists("Trabajo", "Eva Mora;91234567\n", "Amigos", "Juan Paz;65551234\n");
		PimBrowser browser = showNewBrowser();
		Emulador.waitForCommand(browser, "Abrir", 5000);
		assertEquals("selecciona la lista", browser.getTitle());
		assertEquals("Amigos", browser.getString(0));
		browser.setSelectedIndex(1, true);
		// Abrir runs SelectItemTask on its own thread; Selecionar appears once openList has filled
		// the entries.
		Emulador.press(browser, "Abrir");
		Emulador.waitForCommand(browser, "Selecionar", 5000);
		assertEquals("Trabajo", browser.getTitle());
		// One entry means openList's deleteAll removed both list names before the contact was
		// added.
		assertEquals(1, browser.size());
		assertEquals("Eva Mora 91234567", browser.getString(0));
		assertSame(browser, Emulador.current());
		Emulador.press(browser, "Regresar");
		Emulador.waitForScreen(main, 5000);
	}
}
