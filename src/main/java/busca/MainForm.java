/*
 * Drives the number-entry screen. Each item-state event calls validateNumber, which counts down
 * the missing digits. At eight digits it checks and bumps stored usage counters, encodes the first
 * four digits to find a one-character code in a loaded table, and starts a timed task with that
 * code. showImage swaps the picture at form position 1 according to such a code. Commands open
 * other screens, start a timed task, dial the entered number or exit, with screens, the store and
 * the app lifecycle reached through celuChile.celuchile.
 */
package busca;

import java.io.IOException;
import java.util.Calendar;
import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

public final class MainForm extends Form implements CommandListener, ItemStateListener {

	private final Command callCommand = new Command("Llamar", Command.HELP, 1);
	private final Command agendaCommand = new Command("Consultar agenda", Command.HELP, 1);
	private final Command testCommand = new Command("Test Celular", Command.HELP, 1);
	private final Command codesCommand = new Command("Códigos", Command.HELP, 1);
	private final Command infoCommand =  new Command("Info", Command.HELP, 1);
    private final Command exitCommand = new Command("Salir", Command.SCREEN, 1);
   
    /**
     * Images for the codes "A", "1" and "2", for a short or empty field, and for any other code,
     * each loaded once in the constructor.
     */
    private Image imageA;
    private Image image1;
    private Image image2;
    private Image defaultImage;
    private Image unknownImage;
    private Item currentImageItem;
    private ResourceReader codeTableReader = new ResourceReader();
    
    /**
     * A text field to enter the number.
     */
    public TextField numberField;
    
    //generate code vars//
    private String number;
    /**
     * First four digits of the number, rewritten into code-table symbols before the search.
     */
    private String prefix;
    /**
     * Position of the encoded prefix in codeTable, or -1 when it is absent.
     */
    private int  matchIndex;
    private int  usageCount;
   	/**
   	 * Whole code table as one string. The lookup expects each encoded prefix to be followed
   	 * directly by its one-character code.
   	 */
   	private String codeTable ;
   	/**
   	 * Code found for the last complete number, or "XX" when the prefix is not in the table.
   	 */
   	private String cityCode;
   	
   	/**
   	 * Shared by the over-limit checks and the call failure. Each path sets its own text before
   	 * showing it, but a title set by an over-limit check stays for later uses.
   	 */
   	private  Alert expiredAlert = new Alert("Error","Mes vencido",
    null,AlertType.ERROR); 
   	
   	private  Alert emptyNumberAlert = new Alert("Error","No hay  número ingresado",
   	null,AlertType.ERROR); 
     
    /**
     * Each new task cancels the previous timer first, so at most one of these timers runs.
     */
    private Timer busyTimer;
    private CountdownTask busyTimerTask;

    public MainForm() {
        super("Menu");
		Calendar.getInstance();
        
            // All loads share one try, so an IOException skips the remaining loads and leaves
            // those fields null.
            try {
                this.imageA = Image.createImage("/ixfe.ox");
                this.image1 = Image.createImage("/ixfc.ox");
                this.image2 = Image.createImage("/ixfm.ox");
                this.defaultImage = Image.createImage("/ixfi.ox");
                this.unknownImage = Image.createImage("/ixfn.ox");
              codeTable= this.codeTableReader.readDatResource();
            }
            catch (IOException e) { }
			this.numberField = new TextField("Ingresa el número:", "", 8, TextField.NUMERIC);
            this.append(this.numberField);
            // This must stay at form position 1, because validateNumber and showImage replace it
            // with set(1, ...).
            this.append(new ImageItem("", this.defaultImage, ImageItem.LAYOUT_DEFAULT, null));
            this.addCommand(this.callCommand);
			this.addCommand(this.agendaCommand);
			this.addCommand(this.codesCommand);
			this.addCommand(this.testCommand);
			this.addCommand(this.infoCommand);
			this.addCommand(this.exitCommand);
            
            /**
             * The MainForm is its own CommandListener.
             */
            
            this.setCommandListener(this);
            /**
             * The MainForm is its own ItemStateListener.
             */
            this.setItemStateListener(this);
    }

    /**
     * The user has triggered a Command.
     *
     * @param command The Command that the user has triggered.
     * @param displayable The Displayable on which the Command was triggered.
     */
public final void commandAction(Command command, Displayable displayable) {
			System.out.println("comandos" );
			System.out.println("test0");
    if (command == this.testCommand) {
			System.out.println("test");
			CompatibilityTestForm  testForm =new CompatibilityTestForm ();
			celuChile.celuchile.switchDisplayable(null, testForm);
    }
	// Shows the wait screen, then starts a task with 4 and no text that ticks every 100 ms.
	if (command == this.codesCommand) {
				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEspere());
				if (busyTimer != null) busyTimer.cancel();
				busyTimer = new Timer();
        		busyTimerTask = new CountdownTask(4,null);
        		busyTimer.schedule(busyTimerTask, 0, 100);
    }
	if (command == exitCommand) {
	   celuChile.celuchile.exitMIDlet();
   }
    if (command == this.agendaCommand) {
				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getPimBrowser());
            }
    if (command == infoCommand) {
				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getInfo());
            }
    // Dials the text saved by the last validateNumber, not the field's live text. An empty field,
    // or any exception outside the call attempt, shows emptyNumberAlert.
    if (command == this.callCommand) {
      try {
		if (this.numberField.getString().length()>0){
				String number = this.number.toString();
                try {
                    // Pauses the app around the dial request and then asks to resume. Any failure
                    // shows expiredAlert with an error text and no timeout.
                    celuChile.celuchile.pauseApp();
                    celuChile.celuchile.notifyPaused();
                    celuChile.celuchile.platformRequest("tel:" + number);
                    celuChile.celuchile.resumeRequest();
                }
                catch (Exception e) {
					expiredAlert.setString("error al intentar ejecutar la operación");
       expiredAlert.setTimeout(Alert.FOREVER);
        celuChile.celuchile.switchDisplayable(null, expiredAlert);
                }
            }
			else {
				celuChile.celuchile.switchDisplayable(null, emptyNumberAlert);
			}
        }
		catch(Exception e) {
			celuChile.celuchile.switchDisplayable(null, emptyNumberAlert);
		}
			
        }
    }

    /**
     * Handles user input into the TextField with the number; once it has
     * eight digits the usage limits are checked and its code is looked up.
     */
    public final void validateNumber(boolean obtained) {
        this.number = this.numberField.getString();
        // Below eight digits the placeholder image returns and the label gives the missing count,
        // 8 minus the length; for example, 3 digits gives "Faltan cinco dígitos:".
        if (this.number.length() < 8) {
            this.currentImageItem = new ImageItem("", this.defaultImage, ImageItem.LAYOUT_DEFAULT, null);
            this.set(1, this.currentImageItem);
			if (this.number.length() == 0) {
				this.numberField.setLabel("Ingresa el número:");
			} 
			if (this.number.length() == 1) {
				this.numberField.setLabel("Faltan siete dígitos:");
			} 

			if (this.number.length() == 2) {
				this.numberField.setLabel("Faltan seis dígitos:");
			} 

			if (this.number.length() == 3) {
				this.numberField.setLabel("Faltan cinco dígitos:");
			} 

			if (this.number.length() == 4) {
				this.numberField.setLabel("Faltan cuatro dígitos:");
			} 

			if (this.number.length() == 5) {
				this.numberField.setLabel("Faltan tres dígitos:");
			} 

			if (this.number.length() == 6) {
				this.numberField.setLabel("Faltan dos dígitos:");
			} 

			if (this.number.length() == 7) {
				this.numberField.setLabel("Faltan un dígito:");
			} 
        }
        /**
         * When a complete 8-digit number is passed the
         * code is looked up and shown
         */
        if (this.number.length() == 8) {
			// Only a countdown label is replaced, so a field that reaches eight digits under
			// another label keeps that label.
			if (numberField.getLabel().startsWith("Faltan "))
				this.numberField.setLabel("Resultado:");
			//total usage limit, lifted by the full license
			usageCount=celuChile.celuchile.getStore().getUsage("acctotal_",false);
			// Over 200 total lookups without the FUL record, the lookup stops and the field is
			// cleared. With that record, both counters reset to 0, the install screen is shown and
			// the lookup carries on.
			if (this.usageCount>200) {
				if (!celuChile.celuchile.getStore().hasFlag(false,"FUL")) {
					expiredAlert.setString("Se ha sobrepasado el número de consultas para  el mes."+
					
					"  Compra la versión FULL o dirígete a la página www.appsite.example para bajar una nueva para el mes.".concat(" e-mail:contacto@appsite.example"));
       				expiredAlert.setTimeout(Alert.FOREVER);
					expiredAlert.setTitle("Uso sobrepasado");
        			celuChile.celuchile.switchDisplayable(null, expiredAlert);
					this.numberField.setString("");
					return;
				} else {
					celuChile.celuchile.getStore().prepareInstall();
					celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getInstala());
				}
			}
			//agenda usage limit
			usageCount=celuChile.celuchile.getStore().getUsage("accagen_",false);
			// The agenda counter is checked even when obtained is false, so it also blocks typed
			// numbers.
			if (this.usageCount>200) {
				expiredAlert.setString("Se ha sobrepasado el número de consultas para  el mes."+
					
					"  Compra la versión FULL o dirígete a la página www.appsite.example para bajar la nueva versión del Mes.".concat(" e-mail:contacto@appsite.example"));
        			expiredAlert.setTimeout(Alert.FOREVER);
					expiredAlert.setTitle("Uso sobrepasado");
        			celuChile.celuchile.switchDisplayable(null, expiredAlert);
				this.numberField.setString("");
				return;

			}
			// Counters rise only after both checks pass, so a refused lookup is not counted. The
			// agenda count rises only when obtained is true, which itemStateChanged never passes.
			usageCount=celuChile.celuchile.getStore().getUsage("acctotal_",true);
			if (obtained)
				usageCount=celuChile.celuchile.getStore().getUsage("accagen_",true);

			// Only these four digits choose the table entry; the other four only complete the
			// number.
			this.prefix = this.number.substring(0, 4);
			System.out.println("uno");
			// encode the digits of the prefix as they appear in the code table
				// Each digit is mapped to the symbol used in the code table. Since no symbol is a
				// digit, the order of replacements does not matter. Example: "2345" becomes
				// ")<>%".
				this.prefix = this.prefix.replace('0', '#');
				this.prefix = this.prefix.replace('1', '(');
				this.prefix = this.prefix.replace('2', ')');
				this.prefix = this.prefix.replace('3', '<');
				this.prefix = this.prefix.replace('4', '>');
				this.prefix = this.prefix.replace('5', '%');
				this.prefix = this.prefix.replace('6', '$');
				this.prefix = this.prefix.replace('7', '{');
				this.prefix = this.prefix.replace('8', '}');
				this.prefix = this.prefix.replace('9', '*');
			// If the encoded prefix starts at index 10, the code is the single character at index
			// 14, right after it; a miss gives "XX".
			this.matchIndex =this.codeTable.indexOf(this.prefix);
			System.out.print("index pasado"+this.matchIndex);
			if (this.matchIndex > -1) 	{		
				this.cityCode =codeTable.substring( this.matchIndex+4,this.matchIndex+4+1);	
			} else this.cityCode="XX";
			// Starts a task with 2 and the code that ticks every second, then shows the start
			// screen.
			if (busyTimer != null) busyTimer.cancel();
			busyTimer = new Timer();
        	busyTimerTask = new CountdownTask(2,this.cityCode);
        	busyTimer.schedule(busyTimerTask, 0, 1000);
				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getInicio());
        }
    }

    /**
     * "A", "1" and "2" get their own images, and any other code, "XX" included, gets the unknown
     * image, which is then placed at form position 1.
     */
    public final void showImage(String cityImageName) {
       if (cityImageName.equals("A")) {
			this.currentImageItem = new ImageItem("", this.imageA, ImageItem.LAYOUT_DEFAULT, null);
        }
        if (cityImageName.equals("1")) {
			this.currentImageItem = new ImageItem("", this.image1, ImageItem.LAYOUT_DEFAULT, null);
        }
        if (cityImageName.equals("2")) {
			this.currentImageItem = new ImageItem("", this.image2, ImageItem.LAYOUT_DEFAULT, null);
        }
        if (!cityImageName.equals("A")&&!cityImageName.equals("1")&&!cityImageName.equals("2"))  {
			this.currentImageItem = new ImageItem("", this.unknownImage, ImageItem.LAYOUT_DEFAULT, null);
        }
		this.set(1, this.currentImageItem);
		if (cityImageName.equals("XX")) {
			this.currentImageItem = new ImageItem("", this.unknownImage, ImageItem.LAYOUT_DEFAULT, null);
			this.set(1, this.currentImageItem);
		} 
    }

 /**
    * The user has modified the state of an Item contained in the MainForm.
    *
    * @param item The Item that the user has modifed.
    */
    public final void itemStateChanged(Item item) {
        // Typed input always passes false, so only the total counter is bumped.
        if (item == this.numberField) {
            this.validateNumber(false);
        }
    }

}
