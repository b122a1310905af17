/*
 * Opens the phone test from the number entry and expects each of its three checks (contacts API
 * class, record store, platform property) to read OK under the emulator. It then checks that
 * lookups still work.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class TestCelularTest {

	@Test
	public void testCelularTellsWhatThePhoneOffersThenLookupsGoOn() throws Exception {
		MainForm main = Emulador.startToNumberEntry();
		Emulador.press(main, "Test Celular");
		Emulador.waitFor(() -> Emulador.current() instanceof CompatibilityTestForm, 5000);
		CompatibilityTestForm form = (CompatibilityTestForm) Emulador.current();
		assertEquals("Test Celular", form.getTitle());
		// The items come in the order PIM, RMS, platform.
		assertEquals(3, form.size());
		assertEquals("OK", ((StringItem) form.get(0)).getText());
		assertEquals("OK", ((StringItem) form.get(1)).getText());
		assertTrue(((StringItem) form.get(2)).getText().startsWith("OK ("));
		Emulador.press(form, "Regresar");
		Emulador.waitForScreen(main, 5000);
		// The program's record store stays open: the next lookup still shows and counts.
		RecordStoreManager store = celuChile.celuchile.getStore();
		int total = store.getUsage("acctotal_", false);
		// The lookup still showing image1 and counting shows that the form's getNumRecords probe
		// left the store usable.
		Emulador.lookUp(main, "91230000");
		assertSame(Emulador.image(main, "image1"), Emulador.shownImage(main));
		assertEquals(total + 1, store.getUsage("acctotal_", false));
	}
}
