/*
 * Checks number lookups on one shared MIDlet. It covers typing digits one at a time, the image
 * chosen for the prefix, and the usage counts kept in the record store with their limits. It also
 * covers the Llamar and Info commands, and the store's counting and renewing methods. Count checks
 * compare against values read inside the test, so the tests do not depend on each other's lookups.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LookupTest {

	private static celuChile midlet;
	private static MainForm main;
	private static RecordStoreManager store;

	@BeforeClass
	public static void startToNumberEntry() throws Exception {
		main = Emulador.startToNumberEntry();
		midlet = celuChile.celuchile;
		store = midlet.getStore();
	}

	@Before
	public void clearNumber() throws Exception {
		Emulador.onEventThread(() -> {
			main.numberField.setString("");
			main.itemStateChanged(main.numberField);
		});
	}

	/**
	 * A usage record's text is its key followed by the count, for example accagen_201.
	 * findRecordId gives -1 for a missing key.
	 */
	private static void setUsage(String key, int count) {
		store.writeRecord(store.findRecordId(key), key + count);
	}

	/** Waits for the alert the lookup shows, checks it and dismisses it. */
	private static void dismissAlert(String title, String text) throws Exception {
		Emulador.waitFor(() -> Emulador.current() instanceof Alert, 5000);
		Alert alert = (Alert) Emulador.current();
		assertEquals(title, alert.getTitle());
		assertTrue(alert.getString(), alert.getString().contains(text));
		Emulador.press(alert, "OK");
		Emulador.waitForScreen(main, 5000);
	}

	@Test
	public void fullNumberIsCountedAndShowsItsCodeImage() throws Exception {
		// Four of eight digits leaves the label asking for four more and the default image, with
		// nothing counted yet.
		Emulador.type(main, "9876");
		assertEquals("Faltan cuatro dígitos:", main.numberField.getLabel());
		assertSame(Emulador.image(main, "defaultImage"), Emulador.shownImage(main));
		int total = store.getUsage("acctotal_", false);
		int agenda = store.getUsage("accagen_", false);
		// The four more digits make eight, which starts the lookup. A typed number raises
		// acctotal_ but not accagen_, unlike a number chosen from the agenda.
		Emulador.lookUp(main, "4321");
		assertEquals("Resultado:", main.numberField.getLabel());
		assertSame(Emulador.image(main, "imageA"), Emulador.shownImage(main));
		assertEquals(total + 1, store.getUsage("acctotal_", false));
		assertEquals(agenda, store.getUsage("accagen_", false));
	}

	@Test
	public void prefixNotInTableShowsUnknownImage() throws Exception {
		Emulador.lookUp(main, "99990000");
		assertSame(Emulador.image(main, "unknownImage"), Emulador.shownImage(main));
	}

	/** Past the key's limit a full number is refused, cleared and not counted. */
	private static void refusedPastLimit(String key) throws Exception {
		// At 201 the key is past its limit. The number is refused, the field is cleared, and
		// neither that count nor the total moves. When the key is acctotal_ itself, the total read
		// here is that 201. The count goes back to 0 afterwards so that later lookups are not
		// refused.
		setUsage(key, 201);
		int total = store.getUsage("acctotal_", false);
		Emulador.type(main, "98764321");
		dismissAlert("Uso sobrepasado", "Compra la versión FULL");
		assertEquals("", main.numberField.getString());
		assertEquals(201, store.getUsage(key, false));
		assertEquals(total, store.getUsage("acctotal_", false));
		setUsage(key, 0);
	}

	@Test
	public void pastEitherLimitTheLookupIsRefused() throws Exception {
		// The refusal is checked only while the FUL flag is absent.
		assertFalse(store.hasFlag(false, "FUL"));
		refusedPastLimit("acctotal_");
		refusedPastLimit("accagen_");
	}

	@Test
	public void llamarAsksTheHostToCallTheNumber() throws Exception {
		Emulador.type(main, "9876");
		// With four digits, Llamar makes the host receive "tel:9876", which Emulador collects from
		// its messages; the number entry stays current.
		Emulador.press(main, "Llamar");
		Emulador.waitFor(() -> Emulador.requests.toString().contains("tel:9876"), 5000);
		assertSame(main, Emulador.current());
	}

	@Test
	public void llamarWithEmptyFieldShowsAlert() throws Exception {
		Emulador.press(main, "Llamar");
		dismissAlert("Error", "número ingresado");
		assertFalse(Emulador.requests.toString().contains("tel:"));
	}

	@Test
	public void infoShowsNameVersionSiteAndMailThenGoesBack() throws Exception {
		Emulador.press(main, "Info");
		// The text starts with the start screen's title, which getInfo puts first.
		dismissAlert("Info", "celuchile 4.1\nwww.appsite.example\ne-mail: contacto@appsite.example");
	}

	@Test
	public void storeCountsByPrefixAndRenews() throws Exception {
		// getUsage with true raises the count and returns it, so it gives 1, then 2, and false
		// then reads 2. After acctotal_'s record is deleted, prepareInstall makes it again and
		// sets both counts back to 0.
		store.prepareInstall();
		assertEquals(1, store.getUsage("accagen_", true));
		assertEquals(2, store.getUsage("accagen_", true));
		assertEquals(2, store.getUsage("accagen_", false));
		assertEquals(0, store.getUsage("acctotal_", false));
		store.deleteRecord(store.findRecordId("acctotal_"));
		assertEquals(-1, store.findRecordId("acctotal_"));
		store.prepareInstall();
		assertEquals(0, store.getUsage("accagen_", false));
		assertEquals(0, store.getUsage("acctotal_", false));
	}
}
