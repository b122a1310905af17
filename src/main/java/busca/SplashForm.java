/*
 * Builds a fixed start-up screen of four text items. The status line starts as "Iniciando..." and
 * is the only public item, so code outside this class can change it.
 */
package busca;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class SplashForm extends Form {
    public StringItem statusItem = new StringItem("", "");
    private StringItem licenseItem = new StringItem("", "");
    private StringItem websiteItem = new StringItem("", "");
	private StringItem promoItem = new StringItem("", "");
    
    /**
     * A SplashForm is a Form.
     */
    public SplashForm() {
        super("celuchile 4.1");
        this.statusItem.setText("Iniciando...");
		this.licenseItem.setText("Elimina el tiempo de espera donando $990 por la licencia full.\n");
        this.websiteItem.setText("www.appsite.example\n");
        this.promoItem.setText("Baja todo lo que quieras en www.downloads.example\n");
        // The append order sets the screen order: status first, then the license notice, the
        // website line and the promotion line.
        this.append(this.statusItem);
		this.append(this.licenseItem);
        this.append(this.websiteItem);
		this.append(this.promoItem);
    }
}
