package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void startCountdownEndsOnNumberEntry() throws Exception {
		celuChile midlet = Emulador.start();
		assertTrue(Emulador.current() == midlet.getInicio());
		Emulador.waitFor(new java.util.concurrent.Callable() {
			public Object call() {
				return Boolean.valueOf(celuChile.celuchile.getInicio().statusItem.getText().startsWith("inicio en... 1"));
			}
		}, 5000);
		MainForm main = midlet.getEntraNumero(false);
		Emulador.waitForScreen(main, 30000);
		assertEquals("Ingresa el número:", main.numberField.getLabel());
	}
}
