package busca;

import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The MIDlet. It opens the record store, shows the start countdown and makes each screen once,
 * on first use. The screens reach it through celuchile.
 */
public final class celuChile extends MIDlet {

	/**
	 * The running instance.
	 */
	public static celuChile celuchile;

	/**
	 * The record store that keeps the lookup counts.
	 */
	static final String STORE_NAME = "celuchile";

	private boolean started = false;
	private SplashForm inicio;
	private MainForm entraNumero;
	private Form espere;
	private CityLetterList codigos;
	private PimBrowser pimBrowser;
	private Alert info;
	private Form instala;
	private RecordStoreManager store;

	public celuChile() {
		celuchile = this;
	}

	/**
	 * On the first start the store is opened, and prepared when it holds no records, then the
	 * start countdown runs. A later start only resumes.
	 */
	public void startApp() {
		if (started) {
			return;
		}
		started = true;
		try {
			getStore().recordStore = RecordStore.openRecordStore(STORE_NAME, true);
			if (getStore().recordStore.getNumRecords() == 0) {
				getStore().prepareInstall();
			}
		} catch (RecordStoreException e) {
			ErrorForm errorForm = new ErrorForm();
			errorForm.showMessage("SELECT1", e.toString());
			switchDisplayable(null, errorForm);
			return;
		}
		switchDisplayable(null, getInicio());
		new Timer().schedule(new CountdownTask(1, null), 0, 1000);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		try {
			if (getStore().recordStore != null) {
				getStore().recordStore.closeRecordStore();
				getStore().recordStore = null;
			}
		} catch (RecordStoreException e) {
			System.err.println(e.toString());
		}
	}

	/**
	 * Shows next, or the alert and then next.
	 */
	public void switchDisplayable(Alert alert, Displayable next) {
		Display display = Display.getDisplay(this);
		if (alert == null) {
			display.setCurrent(next);
		} else {
			display.setCurrent(alert, next);
		}
	}

	public void exitMIDlet() {
		destroyApp(true);
		notifyDestroyed();
	}

	public SplashForm getInicio() {
		if (inicio == null) {
			inicio = new SplashForm();
		}
		return inicio;
	}

	/**
	 * Every caller passes false; the flag is not read.
	 */
	public MainForm getEntraNumero(boolean nuevo) {
		if (entraNumero == null) {
			entraNumero = new MainForm();
		}
		return entraNumero;
	}

	public Form getEspere() {
		if (espere == null) {
			espere = new Form("Espere");
		}
		return espere;
	}

	public CityLetterList getCodigos() {
		if (codigos == null) {
			codigos = new CityLetterList();
		}
		return codigos;
	}

	public PimBrowser getPimBrowser() {
		if (pimBrowser == null) {
			pimBrowser = new PimBrowser();
		}
		return pimBrowser;
	}

	public Alert getInfo() {
		if (info == null) {
			info = new Alert("Info", getInicio().getTitle() + "\nwww.appsite.example\ne-mail: contacto@appsite.example",
					null, AlertType.INFO);
			info.setTimeout(Alert.FOREVER);
		}
		return info;
	}

	public Form getInstala() {
		if (instala == null) {
			instala = new Form("Instalación");
			instala.append(new StringItem("", "Se renovaron las consultas del mes."));
		}
		return instala;
	}

	public RecordStoreManager getStore() {
		if (store == null) {
			store = new RecordStoreManager();
		}
		return store;
	}
}
