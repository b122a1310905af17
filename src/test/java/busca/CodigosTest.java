/*
 * Walks the area-code screens: from the number entry to the letters list, from a letter to its
 * cities, and back. Each forward step first shows the wait screen. The tests share one MIDlet and
 * run in name order, because c_ starts from the letters list that b_ leaves and then ends the
 * MIDlet.
 */
package busca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The last test ends the MIDlet, so the tests run in the order of their names. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CodigosTest {

	private static celuChile midlet;
	private static MainForm main;

	@BeforeClass
	public static void startToNumberEntry() throws Exception {
		main = Emulador.startToNumberEntry();
		midlet = celuChile.celuchile;
	}

	/** Chooses the letter on the letters list and waits for its cities, after the wait screen. */
	private static CityCodesList cities(String letter) throws Exception {
		CityLetterList letters = midlet.getCodigos();
		for (int i = 0; i < letters.size(); i++) {
			if (letters.getString(i).equals(letter)) {
				letters.setSelectedIndex(i, true);
			}
		}
		Emulador.press(letters, "Selecionar");
		assertSame(midlet.getEspere(), Emulador.current());
		Emulador.waitFor(() -> Emulador.current() instanceof CityCodesList, 5000);
		return (CityCodesList) Emulador.current();
	}

	private static void showLetters() throws Exception {
		Emulador.press(main, "Códigos");
		assertSame(midlet.getEspere(), Emulador.current());
		Emulador.waitForScreen(midlet.getCodigos(), 5000);
	}

	@Test
	public void a_lettersThenCitiesThenBack() throws Exception {
		showLetters();
		CityCodesList list = cities("A");
		// A has 26 cities, each shown as name(code).
		assertEquals(26, list.size());
		assertEquals("Achao(65)", list.getString(0));
		assertEquals("Auquinco(72)", list.getString(25));
		Emulador.press(list, "Regresar");
		Emulador.waitForScreen(midlet.getCodigos(), 5000);
		Emulador.press(midlet.getCodigos(), "Regresar");
		Emulador.waitForScreen(main, 5000);
	}

	@Test
	public void b_letterWithoutCities() throws Exception {
		showLetters();
		// A letter with no cities still gives one entry with a message instead of an empty list.
		CityCodesList list = cities("K");
		assertEquals(1, list.size());
		assertEquals("No hay ciudades", list.getString(0));
		Emulador.press(list, "Regresar");
		Emulador.waitForScreen(midlet.getCodigos(), 5000);
	}

	@Test
	public void c_enyeCitiesThenSalirEndsMidlet() throws Exception {
		// b_ ended on the letters list, whose Regresar goes back to the number entry.
		Emulador.press(Emulador.current(), "Regresar");
		Emulador.waitForScreen(main, 5000);
		showLetters();
		CityCodesList list = cities("\u00d1");
		assertEquals("\u00d1ancul(45)", list.getString(0));
		// Salir calls exitMIDlet, which closes the store and notifies destruction, so ended() sees
		// the host leave the MIDlet.
		Emulador.press(list, "Salir");
		Emulador.waitFor(Emulador::ended, 5000);
	}
}
