/*
 * Starts a fresh MIDlet and follows the start screen's countdown to the number entry, then ends it
 * with Salir.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

	@Test
	public void startCountsDownToNumberEntryAndSalirEndsMidlet() throws Exception {
		celuChile midlet = Emulador.start();
		assertSame(midlet.getInicio(), Emulador.current());
		// The countdown runs once a second from startApp's timer and reads 0 when the number entry
		// appears.
		Emulador.waitFor(() -> midlet.getInicio().statusItem.getText().equals("inicio en... 18"), 5000);
		MainForm main = midlet.getEntraNumero(false);
		Emulador.waitForScreen(main, 30000);
		assertEquals("inicio en... 0", midlet.getInicio().statusItem.getText());
		assertEquals("Ingresa el número:", main.numberField.getLabel());
		Emulador.press(main, "Salir");
		Emulador.waitFor(Emulador::ended, 5000);
	}
}
