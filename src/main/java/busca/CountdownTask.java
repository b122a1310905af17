/*
 * Counts its own runs as a timer task and, once a threshold set by its mode is passed, moves the
 * celuChile.celuchile application to another screen and cancels itself. The mode and the letter
 * are fixed by the constructor, so each instance follows one branch of run for its whole life.
 * Mode 1 counts down on the inicio status label and then shows the number entry screen. Mode 2
 * does the same with its own prefix, and can first hand result text to that screen through
 * showImage. Modes 3 and 4 wait until the Espere screen is shown; mode 3 then switches to a city
 * list built by ciudadesPorLetra, and mode 4 switches to the codes screen. ciudadesPorLetra is a
 * fixed table: it maps a letter key to a new CityCodesList filled with name-and-number text
 * entries.
 */
package busca;

import java.util.TimerTask;

/**
 * As a java.util.TimerTask, its run method is called by a Timer on that Timer's background thread.
 * The thresholds below count calls, not time, so the real delay is the threshold times whatever
 * period the task is scheduled with. With a one-second period, for example, mode 1 switches on its
 * 21st call, about twenty seconds after the first. A task scheduled for a single run sees ticks ==
 * 1 once and never reaches any threshold. A cancelled TimerTask cannot be scheduled again, so each
 * countdown needs a new instance.
 */
final class CountdownTask extends TimerTask {

    /**
     * Number of calls to run since construction or since the last switch. Every branch increments
     * it before testing it, so the first call already sees 1. It goes back to 0 only on the path
     * that switches screens and cancels. In modes 3 and 4 it keeps climbing past the threshold for
     * as long as the Espere screen is not shown, one step per call.
     */
    private int ticks = 0;
    /**
     * Read on every call to pick the branch, and set only by the constructor, so it never changes
     * during the task's life. Only the values 1, 2, 3 and 4 have branches. For any other value
     * each call fails all four tests: it does not touch ticks, switches nothing and never calls
     * cancel, so the task keeps being called for as long as its Timer schedules it.
     */
    private int mode = 0;
    /**
     * The meaning depends on mode. Mode 3 passes it to ciudadesPorLetra as the letter key. Mode 2
     * hands it to showImage as result text. Modes 1 and 4 never read it.
     */
    private String letter = null;

    /**
     * Stores both arguments as given, with no checks. Mode 3 needs a non-null letra, because
     * ciudadesPorLetra calls equals on it. With null, the NullPointerException is thrown from
     * inside run, and an exception that escapes a TimerTask's run ends the Timer thread that runs
     * it. For modes 1 and 4 the letter is never read. In mode 2, null means the screen is shown
     * without new result text.
     */
    public CountdownTask(int modo, String letra) {
        this.mode = modo;
        this.letter = letra;
    }
    
    /**
     * Each call performs one step of the countdown for the fixed mode. The four tests are
     * independent ifs on the same unchanging field, so for modes 1 to 4 exactly one branch acts on
     * each call. The order in which they are written (1, 3, 4, then 2) therefore makes no
     * difference. Every branch that switches screens also calls cancel, so each task switches at
     * most once.
     */
    public final void run() {
        
        // Mode 1 shows twenty visible steps and then switches. Over calls 1 to 20 the label counts
        // from 19 down to 0. Call 21 is the first where ticks is above 20, so the label never
        // shows a negative number. On that call the number entry screen replaces whatever is
        // showing.
        if (this.mode == 1) { //pantalla principal
            
            ticks++;
            // Strict greater-than: with a threshold of 20 the switch happens on call 21, not call
            // 20. If the threshold changes, the 20 in the label arithmetic below must change with
            // it, or the countdown would not end at 0 just before the switch.
            if (ticks > 20) {
                // Mode 2 uses the same accessor with the same false argument, so both countdowns
                // end on the screen that getEntraNumero(false) returns. In every switch in this
                // class the first argument to switchDisplayable is null.
                celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEntraNumero(false));
                // The counter is cleared and the task cancelled right after the switch, so mode 1
                // runs no more.
                ticks = 0;
                // Calling cancel from inside run does not stop the call in progress; it only
                // prevents later calls. That is why it makes no difference whether ticks is
                // cleared before or after it, here or in the other branches.
                cancel();
            } else {        
                // Call 1 writes "inicio en... 19", call 5 writes "inicio en... 15" and call 20
                // writes "inicio en... 0". getInicio() is called again on every call, so the text
                // always lands on the statusItem of whatever object that accessor returns at that
                // moment.
                celuChile.celuchile.getInicio().statusItem.setText("inicio en... " + (20 - ticks));
            }
        }
        
        // Waits at least four calls, and then switches only once the Espere screen reports that it
        // is shown. Calls 1 to 3 only count. From call 4 on, each call checks isShown. For
        // example, if Espere first shows during call 6, calls 4 and 5 only increment ticks and the
        // switch happens on call 6. If Espere is never shown, the task keeps running and never
        // builds the list.
        if (this.mode == 3) { //buscando ciudades x letra
            
            ticks++;
            if (ticks > 3) {
                // When isShown returns false, the call ends without switching, cancelling or
                // resetting, and the same test is repeated on the next call. Between attempts
                // nothing changes except ticks, which only grows.
                if (celuChile.celuchile.getEspere().isShown()) {
    				// The list is built only at this point, when the switch happens, so it is
    				// filled on the timer thread once per task. The key in letter must match one
    				// of the keys in ciudadesPorLetra exactly, with the same case. Otherwise the
    				// screen shows a list holding only the fallback entry.
    				celuChile.celuchile.switchDisplayable(null, ciudadesPorLetra(this.letter));
                    // Here cancel comes before the reset, the reverse of mode 1. Because cancel
                    // lets the current call run to its end, the order has no effect on what
                    // happens.
                    cancel();
                    ticks = 0;
                }
            }
        }

        
        // Uses the same gate as mode 3: at least four calls, then a wait until the Espere screen
        // is shown. Only the target differs. Nothing is built here, letter is never read, and the
        // screen comes straight from getCodigos.
        if (this.mode == 4) { //cuenta regresiva para mostrar los codigos de area
            
            ticks++;
            if (ticks > 3) {
                if (celuChile.celuchile.getEspere().isShown()) {
    				// getCodigos is called at switch time, not when the task is created. Whatever
    				// object that accessor returns at the moment Espere is found showing is the
    				// one displayed.
    				celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getCodigos());
                    cancel();
                    ticks = 0;
                }
            }
        }
        
        // Mode 2 takes eleven calls in all: calls 1 to 10 update the status label, and call 11
        // posts the result and switches. Unlike modes 3 and 4, it does not check which screen is
        // showing, so the switch happens on call 11 whatever the display holds.
        if (this.mode == 2) { //hace la busqueda de numeros
            
            ticks++;
            // Call 10 leaves the label at "resultado en... 0". Call 11 is the first where ticks is
            // above 10, and it takes this path. As in mode 1, the label therefore never shows a
            // negative count.
            if (ticks > 10) {

                // In this mode letter holds the result text. When it is null the number entry
                // screen is shown without a new showImage call.
                if (this.letter !=null)
                	celuChile.celuchile.getEntraNumero(false).showImage(this.letter);
            	
                // showImage runs before this switch, so the result is already in place on the
                // object getEntraNumero(false) returns when it is displayed.
                celuChile.celuchile.switchDisplayable(null, celuChile.celuchile.getEntraNumero(false));
                // After this the task is finished for good. A later search has to create and
                // schedule a new CountdownTask, because a Timer refuses to schedule a task that
                // has been cancelled.
                cancel();
                ticks = 0;
                
            } else {
                // This writes to the inicio screen's statusItem, the same field mode 1 uses,
                // only with a different prefix. For example, tick 3 shows "resultado en... 7".
                celuChile.celuchile.getInicio().statusItem.setText("resultado en... " + (10 - ticks));
            }
        }
        
    }
    
    /**
     * Looks a key up in a fixed table written as code and returns a new CityCodesList holding that
     * key's entries. The key is compared with String.equals against 25 keys in turn: the single
     * letters A to Z except K, W and X, plus the two-character key "Ch" and the key "Ñ". The match
     * is exact and case-sensitive, so "a", "ch" or "A " match nothing. A key that matches nothing
     * yields a list with one fallback entry. Nothing is cached; every call builds and fills a
     * fresh list, so callers never share one.
     */
    public CityCodesList ciudadesPorLetra(String LETRA) {

        // Created before any test, so every path, the fallback included, returns this same
        // non-null list. It always holds at least one entry: "J" yields one city, and an unknown
        // key yields the single fallback message.
        CityCodesList temp = new CityCodesList();
    	
    	// Printed before any test, for every key. String concatenation accepts a null key and
    	// prints "letra selecionada=null". With null, this line still runs, and the
    	// NullPointerException comes from the first equals call below.
    	System.out.println("letra selecionada=" + LETRA);
        
        // First of the 25 tests in the chain. Finding "A" costs one comparison, while finding "Ñ"
        // costs all 25, and an unknown key also costs 25 before reaching the fallback. Each failed
        // test falls into the else of the previous one, which is why the nesting grows with every
        // key. The A branch appends 26 entries.
        if (LETRA.equals("A")) {
            
            // Every entry is one string, a place name followed by a number in parentheses, with
            // null as the second argument. This class never parses the number back out; it is
            // plain text inside the entry. Code that needs the number must take it from the last
            // pair of parentheses, because at least one name in the table carries parenthesized
            // text of its own.
            temp.append("Achao(65)", null);
            temp.append("Agua Fresca(61)", null);
            temp.append("Agua Verde(55)", null);
            temp.append("Aguas Buenas(72)", null);
            temp.append("Alcones(72)", null);
            temp.append("Alerce(65)", null);
            temp.append("Algarrobito(51)", null);
            temp.append("Algarrobo(35)", null);
            temp.append("Alhue(2)", null);
            temp.append("Allipén(45)", null);
            temp.append("Altos Del Carmen(51)", null);
            temp.append("Amarillo(65)", null);
            temp.append("Ancahual(45)", null);
            temp.append("Ancud(65)", null);
            temp.append("Andacollo(51)", null);
            temp.append("Angol(45)", null);
            temp.append("Angostura(72)", null);
            temp.append("Antiguala(41)", null);
            temp.append("Antilhue(63)", null);
            temp.append("Antofagasta(55)", null);
            temp.append("Antuco(43)", null);
            temp.append("Arauco(41)", null);
            temp.append("Arica(58)", null);
            temp.append("Artificio(33)", null);
            temp.append("Aucar(65)", null);
            temp.append("Auquinco(72)", null);
            
        } else {
        	// Runs for every key except "A", whether or not it matches a later key. It is the only
        	// sign in the output that the first test failed. For "Ñ" the output is "letra
        	// selecionada=Ñ" followed by "antesB", and the same two lines appear for an unknown
        	// key such as "K".
        	System.out.println("antesB");
            
            // Second test. "B" yields 16 entries, from "Bahía Inglesa" to "Bustamante".
            if (LETRA.equals("B")) {
                
                temp.append("Bahía Inglesa(52)", null);
                temp.append("Bahía Mansa(64)", null);
                temp.append("Balmaceda(67)", null);
                temp.append("Baquedano(55)", null);
                temp.append("Barros Arana(45)", null);
                temp.append("Batuco(2)", null);
                temp.append("Belén(58)", null);
                temp.append("Bobadilla(73)", null);
                temp.append("Boca de Rapel(33)", null);
                temp.append("Buín(2)", null);
                temp.append("Bucalemu(72)", null);
                temp.append("Buchupureo(42)", null);
                temp.append("Buli Estación(42)", null);
                temp.append("Bulnes(42)", null);
                temp.append("Bureo Mamuleo(43)", null);
                temp.append("Bustamante(42)", null);
                
            } else {
                
                // Third test. "C" yields 112 entries, the longest list in the table. No name in
                // this branch starts with "Ch": those places sit under their own key. A caller
                // must therefore offer "Ch" for them to be reachable at all; "Chillán", for
                // example, is never returned for "C".
                if (LETRA.equals("C")) {
                    
                    // Entries are appended in exactly the written order, which is not Java's
                    // String order. "Cañadon Grande" and "Cañete" come before "Cabeza de Mar" even
                    // though 'ñ' (U+00F1) compares greater than 'b'. Anything that needs these
                    // entries in code-point order must sort them itself.
                    temp.append("Cañadon Grande(61)", null);
                    temp.append("Cañete(41)", null);
                    temp.append("Cabeza de Mar(61)", null);
                    temp.append("Cabildo(33)", null);
                    temp.append("Cabrero(43)", null);
                    temp.append("Caburga(45)", null);
                    temp.append("Cachagua(33)", null);
                    temp.append("Cachapoal(42)", null);
                    temp.append("Cachiyuyo(51)", null);
                    temp.append("Cahuil(72)", null);
                    temp.append("Cahuinpangue(45)", null);
                    temp.append("Caimanes(53)", null);
                    temp.append("Cajón(45)", null);
                    temp.append("Calama(55)", null);
                    temp.append("Calbuco(65)", null);
                    temp.append("Caldera(52)", null);
                    temp.append("Caleta Paposo(55)", null);
                    temp.append("Caleu(2)", null);
                    temp.append("Caleuche(72)", null);
                    temp.append("California(45)", null);
                    temp.append("Calleuque(72)", null);
                    temp.append("Camarico(71)", null);
                    temp.append("Cameron(61)", null);
                    temp.append("Camiña(57)", null);
                    temp.append("Campanario(43)", null);
                    temp.append("Cancura(64)", null);
                    temp.append("Canela Alta(53)", null);
                    temp.append("Canela Baja(53)", null);
                    temp.append("Canteras(43)", null);
                    temp.append("Capellania(42)", null);
                    temp.append("Capitán Pastene(45)", null);
                    temp.append("Carén(53)", null);
                    temp.append("Caracol(64)", null);
                    temp.append("Carahue(45)", null);
                    temp.append("Carampangue(41)", null);
                    temp.append("Carelmapu(65)", null);
                    temp.append("Carilafquen(45)", null);
                    temp.append("Carmen Alto(55)", null);
                    temp.append("Carolina de Michilla(55)", null);
                    temp.append("Casablanca(75)", null);
                    temp.append("Casahui(45)", null);
                    temp.append("Casas Viejas(61)", null);
                    temp.append("Cascadas(65)", null);
                    temp.append("Casma(65)", null);
                    temp.append("Castro(65)", null);
                    temp.append("Catapilco(33)", null);
                    temp.append("Catemu(34)", null);
                    temp.append("Catripulli(45)", null);
                    temp.append("Cauquenes(73)", null);
                    temp.append("Cayumapu(63)", null);
                    temp.append("Cayurruca(64)", null);
                    temp.append("Cerrillos de Tamaya(53)", null);
                    temp.append("Cerrillos(2)", null);
                    temp.append("Cerro Castillo(61)", null);
                    temp.append("Cerro Dorotea(61)", null);
                    temp.append("Cerro Negro(42)", null);
                    temp.append("Cerro Sombrero(61)", null);
                    temp.append("Ciruelos(72)", null);
                    // The same written-order pattern: "Coñaripe" sits ahead of "Cobquecura" and
                    // "Codegua", although 'ñ' compares greater than both 'b' and 'd'.
                    temp.append("Coñaripe(63)", null);
                    temp.append("Cobquecura(42)", null);
                    temp.append("Cochamo(65)", null);
                    temp.append("Codegua(72)", null);
                    temp.append("Codigua(2)", null);
                    temp.append("Coelemu(42)", null);
                    temp.append("Cogoti(53)", null);
                    temp.append("Coihueco(42)", null);
                    temp.append("Coinco(72)", null);
                    temp.append("Coipue(45)", null);
                    temp.append("Colbun(73)", null);
                    temp.append("Colchane(57)", null);
                    temp.append("Coleal Norte(42)", null);
                    temp.append("Colga(45)", null);
                    temp.append("Colina(2)", null);
                    temp.append("Collimallin(45)", null);
                    temp.append("Collipulli(45)", null);
                    temp.append("Colonia B.O'Higgins(42)", null);
                    temp.append("Coltauco(72)", null);
                    temp.append("Comalle(75)", null);
                    temp.append("Combarbala(53)", null);
                    // Hyphens and apostrophes are kept as part of the name, as in "Con-Con" here
                    // and "Colonia B.O'Higgins" above. The string is appended exactly as written.
                    temp.append("Con-Con(32)", null);
                    temp.append("Concepción(41)", null);
                    temp.append("Constitución(71)", null);
                    temp.append("Contao(65)", null);
                    temp.append("Contulmo(41)", null);
                    temp.append("Copiapó(52)", null);
                    temp.append("Copihue(73)", null);
                    temp.append("Copihuelpe(45)", null);
                    temp.append("Copiulemu(41)", null);
                    temp.append("Coquimbo(51)", null);
                    temp.append("Corinto(71)", null);
                    temp.append("Coronel(41)", null);
                    temp.append("Corral(63)", null);
                    temp.append("Corte Alto(64)", null);
                    temp.append("Costa Azul(35)", null);
                    temp.append("Coyhaique(67)", null);
                    temp.append("Cruceros(64)", null);
                    temp.append("Cucao(65)", null);
                    temp.append("Cumpeo(75)", null);
                    temp.append("Cunaco(72)", null);
                    temp.append("Cunco(45)", null);
                    temp.append("Curacautín(45)", null);
                    temp.append("Curacavi(2)", null);
                    temp.append("Curaco de Velez(65)", null);
                    temp.append("Curanilahue(41)", null);
                    temp.append("Curanipe(73)", null);
                    temp.append("Curanue(65)", null);
                    temp.append("Curarrehue(45)", null);
                    temp.append("Curepto(75)", null);
                    temp.append("Curico(75)", null);
                    temp.append("Curimon(34)", null);
                    temp.append("Curtiduria(71)", null);
                    temp.append("Cuya(58)", null);
                    
                } else {
                    
                    // Fourth test, and the only key longer than one character apart from the final
                    // "Ñ" branch's single non-ASCII letter. It is separate from "C" because equals
                    // compares whole strings: "Ch".equals("C") is false, so this branch is reached
                    // only for exactly "Ch". "CH" and "ch" fall through every test to the
                    // fallback. It appends 29 entries.
                    if (LETRA.equals("Ch")) {
                        
                        // Written order again: "Chacao" follows both "Chañaral" entries, although
                        // in code-point order 'c' would place it first.
                        temp.append("Chañaral Alto(53)", null);
                        temp.append("Chañaral(52)", null);
                        temp.append("Chacao(65)", null);
                        temp.append("Chacay(42)", null);
                        temp.append("Chacayal(43)", null);
                        temp.append("Chahuilco(64)", null);
                        temp.append("Chanco(73)", null);
                        temp.append("Chanlelfu(45)", null);
                        temp.append("Charrua(43)", null);
                        temp.append("Chaytén(65)", null);
                        temp.append("Chepica(72)", null);
                        temp.append("Cherquenco(45)", null);
                        temp.append("Chile Chico(67)", null);
                        temp.append("Chillán(42)", null);
                        temp.append("Chillancito(43)", null);
                        temp.append("Chillehue(72)", null);
                        temp.append("Chimbarongo(72)", null);
                        temp.append("Chincolco(33)", null);
                        temp.append("Chiu-Chiu(55)", null);
                        temp.append("Chocota(32)", null);
                        temp.append("Cholchol(45)", null);
                        temp.append("Cholguan(42)", null);
                        temp.append("Chonchi(65)", null);
                        temp.append("Choroico(45)", null);
                        temp.append("Choshuenco(63)", null);
                        temp.append("Chuchuñi(53)", null);
                        temp.append("Chudal(42)", null);
                        temp.append("Chungungo(51)", null);
                        temp.append("Chuquicamata(55)", null);
                        
                    } else {
                        
                        // Fifth test. "D" yields 8 entries, from "Dalcahue" to "Duao".
                        if (LETRA.equals("D")) {
                            
                            temp.append("Dalcahue(65)", null);
                            temp.append("Diaguitas(51)", null);
                            temp.append("Dichato(41)", null);
                            temp.append("Diego de Almagro(52)", null);
                            temp.append("Diuquin(43)", null);
                            temp.append("Doñihue(72)", null);
                            temp.append("Domeyko(51)", null);
                            temp.append("Duao(71)", null);
                            
                        } else {
                            
                            // Sixth test. "E" yields 40 entries, 33 of them written with the
                            // article "El". Such a place is filed under that E, so "El Tabo" is
                            // found under "E" and not under "T", and "El Monte" is not under "M".
                            if (LETRA.equals("E")) {
                                
                                temp.append("El Abanico(43)", null);
                                temp.append("El Abra(72)", null);
                                temp.append("El Amarillo(65)", null);
                                temp.append("El Belloto(32)", null);
                                temp.append("El Bollenar(2)", null);
                                temp.append("El Bolsico(75)", null);
                                temp.append("El Canelo(2)", null);
                                temp.append("El Carmen(72)", null);
                                temp.append("El Centro(42)", null);
                                temp.append("El Emboque(42)", null);
                                temp.append("El Estero(72)", null);
                                temp.append("El Huáscar(55)", null);
                                temp.append("El Maitén(65)", null);
                                temp.append("El Manzano(72)", null);
                                temp.append("El Melón(33)", null);
                                temp.append("El Melozal(73)", null);
                                temp.append("El Molle(51)", null);
                                temp.append("El Monte(2)", null);
                                temp.append("El Olivar(72)", null);
                                temp.append("El Paico(2)", null);
                                temp.append("El Palqui(53)", null);
                                temp.append("El Rincón(42)", null);
                                temp.append("El Romeral(2)", null);
                                temp.append("El Romero(51)", null);
                                temp.append("El Rosal(42)", null);
                                temp.append("El Salado(52)", null);
                                temp.append("El Salto de Almahue(72)", null);
                                temp.append("El Salvador(52)", null);
                                temp.append("El Tabo(35)", null);
                                temp.append("El Tambo(72)", null);
                                temp.append("El Toco(72)", null);
                                temp.append("El Totoral(52)", null);
                                temp.append("El Volcán(2)", null);
                                temp.append("Empedrado(71)", null);
                                temp.append("Ensenada(65)", null);
                                temp.append("Entre Lagos(64)", null);
                                temp.append("Ercilla(45)", null);
                                temp.append("Esmeralda(72)", null);
                                temp.append("Esperanza(45)", null);
                                temp.append("Estación Nicolasa(51)", null);
                                
                            } else {
                                
                                // Seventh test. "F" yields 8 entries, from "Faja Maisán" to
                                // "Futrono".
                                if (LETRA.equals("F")) {
                                    
                                    temp.append("Faja Maisán(45)", null);
                                    temp.append("Florida(41)", null);
                                    temp.append("Folilco(63)", null);
                                    temp.append("Freirina(51)", null);
                                    temp.append("Fresia(65)", null);        
                                    temp.append("Frutillar(65)", null);
                                    temp.append("Futaleufu(65)", null);
                                    temp.append("Futrono(63)", null);
                                    
                                } else {
                                    
                                    // Eighth test. "G" yields 10 entries, from "Galvarino" to
                                    // "Guaylandia".
                                    if (LETRA.equals("G")) {
                                        
                                        temp.append("Galvarino(45)", null);
                                        temp.append("General Cruz(42)", null);
                                        temp.append("General López(45)", null);
                                        temp.append("Gorbea(45)", null);
                                        temp.append("Graneros(72)", null);
                                        temp.append("Gualleco(75)", null);
                                        temp.append("Guanaqueros(51)", null);
                                        temp.append("Guarilihue(42)", null);
                                        temp.append("Guatacondo(57)", null);
                                        temp.append("Guaylandia(35)", null);
                                        
                                    } else {
                                        
                                        // Ninth test. "H" yields 20 entries. Names appear exactly
                                        // as written, including the abbreviated "Hac." with its
                                        // period in the first entry.
                                        if (LETRA.equals("H")) {
                                            
                                            temp.append("Hac. Buena Esperanza(51)", null);
                                            temp.append("Hierro Viejo(33)", null);
                                            temp.append("Hijuelas(33)", null);
                                            temp.append("Horcón(51)", null);
                                            temp.append("Hornitos(55)", null);
                                            temp.append("Hospital(2)", null);
                                            temp.append("Hualañe(75)", null);
                                            temp.append("Hualpin(45)", null);
                                            temp.append("Hualqui(41)", null);
                                            temp.append("Huamalata(53)", null);
                                            temp.append("Huape(42)", null);
                                            temp.append("Huara(57)", null);
                                            temp.append("Huasco Bajo(51)", null);
                                            temp.append("Huasco(51)", null);
                                            temp.append("Huentelauquén(53)", null);
                                            temp.append("Huepil(43)", null);
                                            temp.append("Huerta de Mataquito(75)", null);
                                            temp.append("Huidif(63)", null);
                                            temp.append("Huillinco(65)", null);
                                            temp.append("Huiscapi(45)", null);
                                            
                                        } else {
                                            // Tenth test. "I" yields 18 entries, ten of which
                                            // begin with "Isla". All of them are filed under "I"
                                            // rather than under the rest of the name, the same way
                                            // the "El" places are filed under "E".
                                            if (LETRA.equals("I")) {
                                                
                                                temp.append("Icalma(45)", null);
                                                temp.append("Ignao(63)", null);
                                                temp.append("Illapel(53)", null);
                                                temp.append("Iloca(71)", null);
                                                temp.append("Inca De Oro(52)", null);
                                                temp.append("Incahuasi(51)", null);
                                                temp.append("Iquique(57)", null);
                                                temp.append("Isla Huar(65)", null);
                                                temp.append("Isla Maillén(65)", null);
                                                temp.append("Isla Mocha(41)", null);
                                                temp.append("Isla Negra(35)", null);
                                                temp.append("Isla San Vicente(42)", null);
                                                temp.append("Isla Santa Maria(41)", null);
                                                temp.append("Isla de Maipo(2)", null);
                                                temp.append("Isla de Pascua(39)", null);
                                                temp.append("Isla de Yaquil(72)", null);
                                                temp.append("Isla del Guindo(72)", null);
                                                temp.append("Itahue(75)", null);
                                                
                                            } else {
                                                
                                                // Eleventh test. "J" yields a single entry, the
                                                // shortest list that is not the fallback. A "J" list
                                                // and a fallback list therefore both hold exactly
                                                // one entry and differ only in its text.
                                                if (LETRA.equals("J")) {
                                                    
                                                    temp.append("Juan López(55)", null);
                                                    
                                                } else {
                                                    
                                                    // Twelfth test. "L" yields 90 entries. Unlike "Ch",
                                                    // names starting with "Ll", such as "Llanquihue" and
                                                    // "Llay-Llay", have no key of their own and stay in
                                                    // this branch, so the key "Ll" gets the fallback.
                                                    // Names with the articles "La", "Las" and "Los" are
                                                    // filed here too.
                                                    if (LETRA.equals("L")) {
                                                        
                                                        temp.append("La Calera(33)", null);     
                                                        temp.append("La Chimba(53)", null);
                                                        temp.append("La Colonia(43)", null);
                                                        temp.append("La Dormida(33)", null);
                                                        temp.append("La Estrella(72)", null);
                                                        temp.append("La Guaica(57)", null);
                                                        temp.append("La Higuera(51)", null);
                                                        temp.append("La Isla de Cogoti(53)", null);
                                                        temp.append("La Jarilla(51)", null);
                                                        temp.append("La Ligua de Cogoti(53)", null);
                                                        temp.append("La Ligua(33)", null);
                                                        temp.append("La Obra(2)", null);
                                                        temp.append("La Paz(45)", null);
                                                        temp.append("La Portada(55)", null);
                                                        temp.append("La Serena(51)", null);
                                                        temp.append("La Tirana(57)", null);
                                                        temp.append("La Torre(53)", null);
                                                        temp.append("La Unión(64)", null);
                                                        temp.append("Labranza(45)", null);
                                                        temp.append("Lago Cochrane(67)", null);
                                                        temp.append("Lago Ranco(63)", null);
                                                        temp.append("Lago Verde(67)", null);
                                                        temp.append("Laja(43)", null);
                                                        temp.append("Lambert(51)", null);
                                                        temp.append("Lanco(63)", null);
                                                        temp.append("Laraquete(41)", null);
                                                        temp.append("Larmahue(72)", null);
                                                        temp.append("Las Cabras(72)", null);
                                                        temp.append("Las Cardas(45)", null);
                                                        temp.append("Las Coimas(34)", null);
                                                        temp.append("Las Cruces(35)", null);
                                                        temp.append("Las Damas(72)", null);
                                                        temp.append("Las Hortensias(45)", null);
                                                        temp.append("Las Juntas(68)", null);
                                                        temp.append("Las Placetas(51)", null);
                                                        temp.append("Las Rojas(51)", null);
                                                        temp.append("Las Ventanas(32)", null);
                                                        temp.append("Lasana(55)", null);
                                                        temp.append("Lastarria(45)", null);
                                                        temp.append("Laurel Huacho(45)", null);
                                                        temp.append("Lautaro(45)", null);
                                                        temp.append("Lebu(41)", null);
                                                        temp.append("Lican-Ray(45)", null);
                                                        temp.append("Licantén(75)", null);
                                                        temp.append("Limache(33)", null);
                                                        temp.append("Linares de Perales(71)", null);
                                                        temp.append("Linares(73)", null);
                                                        temp.append("Liquiñe(63)", null);
                                                        temp.append("Litueche(72)", null);
                                                        temp.append("Liucura(45)", null);
                                                        // Start of the run of "Ll" names inside the L
                                                        // branch. Moving them to a key of their own would
                                                        // take a new test in the chain and removing these
                                                        // lines here; otherwise they would be listed twice.
                                                        temp.append("Llalauquén(72)", null);
                                                        temp.append("Llanquihue(65)", null);
                                                        temp.append("Llau Llao(65)", null);
                                                        temp.append("Llay-Llay(34)", null);
                                                        temp.append("Llifén(63)", null);
                                                        temp.append("Lo Abarca(35)", null);
                                                        temp.append("Lo Figueroa(71)", null);
                                                        temp.append("Lo Miranda(72)", null);
                                                        temp.append("Lolol(72)", null);
                                                        temp.append("Loncoche(45)", null);
                                                        temp.append("Loncotoro(65)", null);
                                                        temp.append("Longavi(73)", null);
                                                        temp.append("Longomilla(51)", null);
                                                        temp.append("Lonquimay(45)", null);
                                                        temp.append("Lontué(75)", null);
                                                        temp.append("Los Alamos(41)", null);
                                                        temp.append("Los Andes(34)", null);
                                                        temp.append("Los Angeles(43)", null);
                                                        temp.append("Los Boldos(45)", null);
                                                        temp.append("Los Chilcos(63)", null);
                                                        temp.append("Los Esteros(64)", null);
                                                        temp.append("Los Galpones(45)", null);
                                                        temp.append("Los Lagos(63)", null);
                                                        temp.append("Los Laureles(45)", null);
                                                        temp.append("Los Lingues(72)", null);
                                                        temp.append("Los Lirios(72)", null);
                                                        temp.append("Los Lleuques(42)", null);
                                                        temp.append("Los Loros(52)", null);
                                                        temp.append("Los Molinos(63)", null);
                                                        temp.append("Los Muermos(65)", null);
                                                        temp.append("Los Negros(64)", null);        
                                                        temp.append("Los Niches(75)", null);
                                                        temp.append("Los Nichos(51)", null);
                                                        temp.append("Los Notros(43)", null);
                                                        temp.append("Los Pellines(65)", null);
                                                        temp.append("Los Queñes(75)", null);
                                                        temp.append("Los Sauces(45)", null);
                                                        temp.append("Los Vilos(53)", null);
                                                        temp.append("Lota(41)", null);
                                                        temp.append("Lumaco(45)", null);
                                                        
                                                    } else {
                                                        
                                                        // Thirteenth test. "M" yields 51 entries, from
                                                        // "Mañihuales" to "Munilque".
                                                        if (LETRA.equals("M")) {
                                                            
                                                            // "Mañihuales" opens the list ahead of "Machali",
                                                            // the same written-order pattern seen under C, since
                                                            // 'ñ' compares greater than 'c'.
                                                            temp.append("Mañihuales(67)", null);
                                                            temp.append("Machali(72)", null);
                                                            temp.append("Mafil(63)", null);
                                                            temp.append("Maitencillo(32)", null);
                                                            temp.append("Malalcahuello(45)", null);
                                                            temp.append("Malalhue(63)", null);
                                                            temp.append("Malihue(63)", null);
                                                            temp.append("Mallarauco(2)", null);
                                                                        temp.append("Malloa(72)", null);
                                                            temp.append("Malloco(2)", null);
                                                            temp.append("Malvilla(35)", null);
                                                            temp.append("Mamiña(57)", null);
                                                            temp.append("Manzanares(45)", null);
                                                            temp.append("María Elena(55)", null);
                                                            temp.append("María Pinto(2)", null);
                                                            temp.append("Marchigue(72)", null);
                                                            temp.append("Mariposas(71)", null);
                                                            temp.append("Matanza(35)", null);
                                                            temp.append("Matilla(57)", null);
                                                            temp.append("Maule(71)", null);
                                                            temp.append("Maullín(65)", null);
                                                            temp.append("Mechuque(65)", null);
                                                            temp.append("Mehuin(63)", null);
                                                            temp.append("Mejillones(55)", null);
                                                            temp.append("Melefquén(63)", null);
                                                            temp.append("Melinka(65)", null);
                                                            temp.append("Melipeuco(45)", null);
                                                            temp.append("Melipilla(2)", null);
                                                            temp.append("Melocotón(2)", null);
                                                            temp.append("Metro. Renco(45)", null);
                                                            temp.append("Milahue(42)", null);
                                                            temp.append("Millahue de Apalta(72)", null);
                                                            temp.append("Millantu(43)", null);
                                                            temp.append("Minas de Leuque(42)", null);
                                                            temp.append("Minas del Prado(42)", null);
                                                            temp.append("Mincha Norte(53)", null);
                                                            temp.append("Mininco(45)", null);
                                                            temp.append("Miraflores(73)", null);
                                                            temp.append("Mirasol(35)", null);
                                                            temp.append("Mirrihue(43)", null);
                                                            temp.append("Molina(75)", null);
                                                            temp.append("Molul Pidenco(45)", null);
                                                            temp.append("Monte Aguila(43)", null);
                                                            temp.append("Monte Grande(51)", null);
                                                            temp.append("Monte Patria(53)", null);
                                                            temp.append("Monte Verde(45)", null);
                                                            temp.append("Morrillos(51)", null);
                                                            temp.append("Morro Chico(61)", null);
                                                            temp.append("Morza(72)", null);
                                                            temp.append("Mulchén(43)", null);
                                                            temp.append("Munilque(43)", null);
                                                  
                                                        } else {
                                                            
                                                            // Fourteenth test. "N" yields 18 entries. Names
                                                            // starting with "Ñ" are not here: "N".equals("Ñ") is
                                                            // false, and those four places appear only under the
                                                            // last key in the chain.
                                                            if (LETRA.equals("N")) {
                                                                temp.append("Nacimiento(43)", null);
                                                                temp.append("Nancagua(72)", null);
                                                                temp.append("Nancahue(45)", null);
                                                                temp.append("Naranjales(11)", null);
                                                                temp.append("Navidad(35)", null);
                                                                temp.append("Negrete(43)", null);
                                                                temp.append("Nehuentue(45)", null);
                                                                temp.append("Neltume(63)", null);
                                                                temp.append("Niagara(45)", null);
                                                                temp.append("Niblinto(42)", null);
                                                                temp.append("Niebla(63)", null);
                                                                temp.append("Nilcahuin(45)", null);
                                                                temp.append("Ninhue(42)", null);
                                                                temp.append("Nogales(33)", null);
                                                                temp.append("Nueva Aldea(42)", null);
                                                                temp.append("Nueva Braunau(65)", null);
                                                                temp.append("Nueva Imperial(45)", null);
                                                                temp.append("Nueva Toltén(45)", null);
                                                                
                                                            } else {
                                                                
                                                                // Fifteenth test. "O" yields 7 entries, from "Oazy
                                                                // Harbour" to "Ovalle".
                                                                if (LETRA.equals("O")) {
                                                                    
                                                                    temp.append("Oazy Harbour(11)", null);
                                                                    temp.append("Ollague(55)", null);
                                                                    temp.append("Olmue(33)", null);
                                                                    temp.append("Orilla del Itata(42)", null);
                                                                    temp.append("Orillas del Maule(71)", null);
                                                                    temp.append("Osorno(64)", null);
                                                                    temp.append("Ovalle(53)", null);
                                                                    
                                                                } else {
                                                                    
                                                                    // Sixteenth test. "P" yields 105 entries, the
                                                                    // second-longest list after C. Seventeen of them
                                                                    // begin with "Puerto", so most of the length comes
                                                                    // from that one prefix.
                                                                    if (LETRA.equals("P")) {
                                                                        
                                                                        temp.append("Padre Hurtado(2)", null);
                                                                        temp.append("Paihuano(51)", null);
                                                                        temp.append("Pailahueque(45)", null);
                                                                        temp.append("Paillaco(63)", null);
                                                                        temp.append("Paine(2)", null);
                                                                        temp.append("Pajaritos(64)", null);
                                                                        temp.append("Palena(65)", null);
                                                                        temp.append("Palmilla de Linares(73)", null);
                                                                        temp.append("Palmilla(72)", null);
                                                                        temp.append("Pama(53)", null);
                                                                        temp.append("Panguilemo(71)", null);
                                                                        temp.append("Panguipulli(63)", null);
                                                                        temp.append("Panquehue(34)", null);
                                                                        temp.append("Papudo(33)", null);
                                                                        temp.append("Paredones(72)", null);
                                                                        temp.append("Pargua(65)", null);
                                                                        temp.append("Parral(73)", null);
                                                                        // Written order again: the three names with "Peñ"
                                                                        // come before "Pedehua", although 'ñ' compares
                                                                        // greater than 'd'.
                                                                        temp.append("Peña Blanca(42)", null);
                                                                        temp.append("Peñaflor(2)", null);
                                                                        temp.append("Peñuelas de Linares(73)", null);
                                                                        temp.append("Peñuelas(32)", null);
                                                                        temp.append("Pedehua(33)", null);
                                                                        temp.append("Pedregal(53)", null);
                                                                        temp.append("Pedro de Valdivia(55)", null);
                                                                        temp.append("Peine(55)", null);
                                                                        temp.append("Pejerrey(43)", null);
                                                                        temp.append("Pelarco(71)", null);
                                                                        temp.append("Pelchuquin(63)", null);
                                                                        temp.append("Pelequén(72)", null);
                                                                        temp.append("Pelluhue(73)", null);
                                                                        temp.append("Pemuco(42)", null);
                                                                        temp.append("Pencahue(71)", null);
                                                                        temp.append("Peralillo(72)", null);
                                                                        temp.append("Perquenco(45)", null);
                                                                        temp.append("Petorca(33)", null);
                                                                        temp.append("Peumo(72)", null);
                                                                        temp.append("Pica(57)", null);
                                                                        temp.append("Pichi-Damas(64)", null);
                                                                        temp.append("Pichidangui(53)", null);
                                                                        temp.append("Pichidegua(72)", null);
                                                                        temp.append("Pichil(64)", null);
                                                                        temp.append("Pichilemu(72)", null);
                                                                        temp.append("Pichingal(75)", null);
                                                                        temp.append("Pichipellahuen(45)", null);
                                                                        temp.append("Pichirropulli(63)", null);
                                                                        temp.append("Pichoy(63)", null);
                                                                        temp.append("Pidima(45)", null);
                                                                        temp.append("Pillanlelbun(45)", null);
                                                                        temp.append("Pilpilco Alto(41)", null);
                                                                        temp.append("Pinto(42)", null);
                                                                        temp.append("Pisagua(57)", null);
                                                                        temp.append("Pisco Elqui(51)", null);
                                                                        temp.append("Pitrufquén(45)", null);
                                                                        temp.append("Pitruico(63)", null);
                                                                        temp.append("Placilla(72)", null);
                                                                        temp.append("Población(72)", null);
                                                                        temp.append("Poconchile(58)", null);
                                                                        temp.append("Polcura(43)", null);
                                                                        temp.append("Polpaico(2)", null);
                                                                        temp.append("Pomaire(2)", null);
                                                                        temp.append("Portezuelo(42)", null);
                                                                        temp.append("Portillo(34)", null);
                                                                        temp.append("Porvenir(61)", null);
                                                                        temp.append("Posesión(61)", null);
                                                                        temp.append("Potrerillos(52)", null);
                                                                        temp.append("Pozo Almonte(57)", null);
                                                                        temp.append("Primera Angostura(61)", null);
                                                                        temp.append("Pua(45)", null);
                                                                        temp.append("Puangue Alto(2)", null);
                                                                        temp.append("Puangue(2)", null);
                                                                        temp.append("Pucón(45)", null);
                                                                        temp.append("Puchuncavi(32)", null);
                                                                        temp.append("Pueblo Seco(42)", null);
                                                                        temp.append("Puente Ñuble(42)", null);
                                                                        temp.append("Puente Negro(72)", null);
                                                                        // Start of the seventeen "Puerto" names. Each keeps
                                                                        // its own number in its text, so entries sharing a
                                                                        // prefix are not grouped by number.
                                                                        temp.append("Puerto Aysén(67)", null);
                                                                        temp.append("Puerto Cardenas(65)", null);
                                                                        temp.append("Puerto Chacabuco(67)", null);
                                                                        temp.append("Puerto Cisnes(67)", null);
                                                                        temp.append("Puerto Cristal(67)", null);
                                                                        temp.append("Puerto Dominguez(45)", null);
                                                                        temp.append("Puerto Guadal(67)", null);
                                                                        temp.append("Puerto Ing.Ibañez(67)", null);
                                                                        temp.append("Puerto Montt(65)", null);
                                                                        temp.append("Puerto Natales(61)", null);
                                                                        temp.append("Puerto Octay(64)", null);
                                                                        temp.append("Puerto Oscuro(53)", null);
                                                                        temp.append("Puerto Raúl Marín B.(65)", null);
                                                                        temp.append("Puerto Ramirez(65)", null);
                                                                        temp.append("Puerto Saavedra(45)", null);
                                                                        temp.append("Puerto Varas(65)", null);
                                                                        temp.append("Puerto Williams(61)", null);
                                                                        temp.append("Pumanque(72)", null);
                                                                        temp.append("Punitaqui(53)", null);
                                                                        temp.append("Punta Arenas(61)", null);
                                                                        temp.append("Punta Delgada(61)", null);
                                                                        temp.append("Pupilla(72)", null);
                                                                        temp.append("Puqueldon(65)", null);
                                                                        temp.append("Purén(45)", null);
                                                                        temp.append("Purranque(64)", null);
                                                                        temp.append("Putaendo(34)", null);
                                                                        temp.append("Putagan(73)", null);
                                                                        temp.append("Putre(58)", null);
                                                                        temp.append("Putu(71)", null);
                                                                        temp.append("Puyuhuapi(68)", null);
                          
                                                                    } else {
                                                                        
                                                                        // Seventeenth test. "Q" yields 36 entries, from
                                                                        // "Quebrada Seca" to "Quitratue".
                                                                        if (LETRA.equals("Q")) {
                                                                            
                                                                            temp.append("Quebrada Seca(53)", null);
                                                                            temp.append("Quebrada de Alvarado(33)", null);
                                                                            temp.append("Quebrada de Herrera(34)", null);
                                                                            temp.append("Quechereguas(45)", null);
                                                                            temp.append("Quehui(65)", null);
                                                                            temp.append("Queilen(65)", null);
                                                                            temp.append("Quellón(65)", null);
                                                                            temp.append("Quemchi(65)", null);
                                                                            temp.append("Quenac(65)", null);
                                                                            temp.append("Quenuir(65)", null);
                                                                            temp.append("Quepe(45)", null);
                                                                            temp.append("Queule(45)", null);
                                                                            // "Quiñipeumo" is placed ahead of "Quidico", the
                                                                            // written-order pattern again, since 'ñ' compares
                                                                            // greater than 'd'.
                                                                            temp.append("Quiñipeumo(71)", null);
                                                                            temp.append("Quidico(41)", null);
                                                                            temp.append("Quilicura(72)", null);
                                                                            temp.append("Quilimari(53)", null);
                                                                            temp.append("Quilitapia(53)", null);
                                                                            temp.append("Quillén(45)", null);
                                                                            temp.append("Quillón(42)", null);
                                                                            temp.append("Quillagua(55)", null);
                                                                            temp.append("Quilleco(43)", null);
                                                                            temp.append("Quillota(33)", null);
                                                                            temp.append("Quilpue(32)", null);
                                                                            temp.append("Quilquén(45)", null);
                                                                            temp.append("Quinamavida(73)", null);
                                                                            temp.append("Quinchamali(42)", null);
                                                                            temp.append("Quino(45)", null);
                                                                            temp.append("Quinquehua(42)", null);
                                                                            temp.append("Quinquimo(33)", null);
                                                                            temp.append("Quinta de Tilcoco(72)", null);
                                                                            temp.append("Quinta(11)", null);
                                                                            temp.append("Quintero(32)", null);
                                                                            temp.append("Quirao(42)", null);
                                                                            temp.append("Quirihue(42)", null);
                                                                            temp.append("Quiriquina(42)", null);
                                                                            temp.append("Quitratue(45)", null);
                                                                            
                                                                        } else {
                                                                            
                                                                            // Eighteenth test. "R" yields 39 entries. The six
                                                                            // names starting with "Río" come first, ahead of
                                                                            // "Radal", even though 'í' (U+00ED) compares greater
                                                                            // than 'a'.
                                                                            if (LETRA.equals("R")) {
                                                                                
                                                                                temp.append("Río Blanco(34)", null);
                                                                                temp.append("Río Bueno(64)", null);
                                                                                temp.append("Río Claro(43)", null);
                                                                                // This entry holds two parenthesized groups, and the
                                                                                // number is in the second one. Reading the text
                                                                                // inside the first pair of parentheses would give
                                                                                // words instead of a number.
                                                                                temp.append("Río Frío(Es El Maitén)(65)", null);
                                                                                temp.append("Río Grande(55)", null);
                                                                                temp.append("Río Negro(64)", null);
                                                                                temp.append("Radal(45)", null);
                                                                                temp.append("Rafael(41)", null);
                                                                                temp.append("Ralco(43)", null);
                                                                                temp.append("Ramadillas(41)", null);
                                                                                temp.append("Rancagua(72)", null);
                                                                                temp.append("Ranguelmo(41)", null);
                                                                                temp.append("Rapel(53)", null);
                                                                                temp.append("Rari(73)", null);
                                                                                temp.append("Rari-Ruca(73)", null);
                                                                                temp.append("Rauco(75)", null);
                                                                                temp.append("Rayenco(43)", null);
                                                                                temp.append("Recinto(42)", null);
                                                                                temp.append("Recoleta(53)", null);
                                                                                temp.append("Renaico(45)", null);
                                                                                temp.append("Rengo(72)", null);
                                                                                temp.append("Requegua(72)", null);
                                                                                temp.append("Requinoa(72)", null);
                                                                                temp.append("Rere(43)", null);
                                                                                temp.append("Retiro(73)", null);
                                                                                temp.append("Reumen(63)", null);
                                                                                // "Riñinahue" comes before "Riachuelo", the same
                                                                                // written-order pattern as with the "Río" names at
                                                                                // the top of this branch.
                                                                                temp.append("Riñinahue(63)", null);
                                                                                temp.append("Riachuelo(64)", null);
                                                                                temp.append("Riberas del Ñuble(42)", null);
                                                                                temp.append("Rilán(65)", null);
                                                                                temp.append("Rincón del Abra(72)", null);
                                                                                temp.append("Rinconada de Guzmanes(34)", null);
                                                                                temp.append("Rinconada(42)", null);
                                                                                temp.append("Roble Huacho(45)", null);
                                                                                temp.append("Roma(72)", null);
                                                                                temp.append("Romeral(75)", null);
                                                                                temp.append("Rosario(72)", null);
                                                                                temp.append("Rucapequén(42)", null);
                                                                                temp.append("Rungue(2)", null);
                                                                                
                                                                            } else {
                                                                                
                                                                                // Nineteenth test. "S" yields 55 entries: 29 start
                                                                                // with "San " and 13 with "Santa", and the rest run
                                                                                // from "Sagrada Familia" to "Sotaqui".
                                                                                if (LETRA.equals("S")) {
                                                                                    
                                                                                    temp.append("Sagrada Familia(75)", null);
                                                                                    temp.append("Saladillo(34)", null);
                                                                                    temp.append("Salamanca(53)", null);
                                                                                    temp.append("Salto del Laja(43)", null);
                                                                                    temp.append("Samo Alto(53)", null);
                                                                                    // Start of the "San " names. Because equals only
                                                                                    // picks the branch by key, the whole name stays one
                                                                                    // string, and "San Antonio de Linares" and "San
                                                                                    // Antonio" are separate entries with different
                                                                                    // numbers.
                                                                                    temp.append("San Alfonso(2)", null);
                                                                                    temp.append("San Antonio de Linares(73)", null);
                                                                                    temp.append("San Antonio(35)", null);
                                                                                    temp.append("San Carlos de Purén(43)", null);
                                                                                    temp.append("San Carlos(42)", null);
                                                                                    temp.append("San Clemente(71)", null);
                                                                                    temp.append("San Fabián de Alico(42)", null);
                                                                                    temp.append("San Felipe(34)", null);
                                                                                    temp.append("San Fernando(72)", null);
                                                                                    temp.append("San Francisco de Mostazal(72)", null);
                                                                                    temp.append("San Gabriel(2)", null);
                                                                                    temp.append("San Gregorio(42)", null);
                                                                                    temp.append("San Ignacio(42)", null);
                                                                                    temp.append("San Javier(73)", null);
                                                                                    temp.append("San José de La Mariquina(63)", null);
                                                                                    temp.append("San Jose de Maipo(2)", null);
                                                                                    temp.append("San Jose de Melipilla(2)", null);
                                                                                    temp.append("San Miguel(42)", null);
                                                                                    temp.append("San Nicolás(42)", null);
                                                                                    temp.append("San Pablo(64)", null);
                                                                                    temp.append("San Patricio(45)", null);
                                                                                    temp.append("San Pedro de Ñuble(42)", null);
                                                                                    temp.append("San Pedro de Alcántara(72)", null);
                                                                                    temp.append("San Pedro de Atacama(55)", null);
                                                                                    temp.append("San Pedro de Melipilla(2)", null);
                                                                                    temp.append("San Rafael(71)", null);
                                                                                    temp.append("San Rosendo(43)", null);
                                                                                    temp.append("San Sebastián(61)", null);
                                                                                    temp.append("San Vicente(72)", null);
                                                                                    temp.append("Santa Adriana(43)", null);
                                                                                    temp.append("Santa Amelia(72)", null);
                                                                                    temp.append("Santa Ana(2)", null);
                                                                                    temp.append("Santa Bárbara(43)", null);
                                                                                    temp.append("Santa Clara(42)", null);
                                                                                    temp.append("Santa Cruz(72)", null);
                                                                                    temp.append("Santa Ema(45)", null);
                                                                                    temp.append("Santa Fe(43)", null);
                                                                                    temp.append("Santa Juana(41)", null);
                                                                                    temp.append("Santa Julia(45)", null);
                                                                                    temp.append("Santa María(34)", null);
                                                                                    temp.append("Santa Rita(71)", null);
                                                                                    temp.append("Santa Rosa de Lavanderos(71)", null);
                                                                                    temp.append("Santiago(2)", null);
                                                                                    temp.append("Sarmiento(75)", null);
                                                                                    temp.append("Selva Oscura(45)", null);
                                                                                    temp.append("Sierra Bellavista(72)", null);
                                                                                    temp.append("Sierra Gorda(55)", null);
                                                                                    temp.append("Sierra Nevada(45)", null);
                                                                                    temp.append("Socaire(55)", null);
                                                                                    temp.append("Sotaqui(53)", null);
                                                                                    
                                                                                } else {
                                                                                    
                                                                                    // Twentieth test. "T" yields 50 entries, from
                                                                                    // "Talagante" to "Tunca Al Medio".
                                                                                    if (LETRA.equals("T")) {
                                                                                        
                                                                                        temp.append("Talagante(2)", null);
                                                                                        temp.append("Talca(71)", null);
                                                                                        temp.append("Talcahuano(41)", null);
                                                                                        temp.append("Talcamavida(41)", null);
                                                                                        temp.append("Talquipen(42)", null);
                                                                                        temp.append("Taltal(55)", null);
                                                                                        temp.append("Tanilvoro(42)", null);
                                                                                        temp.append("Tegualda(65)", null);
                                                                                        temp.append("Temuco(45)", null);
                                                                                        temp.append("Tenahun(65)", null);
                                                                                        temp.append("Teno(75)", null);
                                                                                        temp.append("Teodoro Schmidt(45)", null);
                                                                                        temp.append("Termas de Panimavida(73)", null);
                                                                                        temp.append("Ticnamar(58)", null);
                                                                                        temp.append("Tierra Amarilla(52)", null);
                                                                                        temp.append("Tijeral(45)", null);
                                                                                        temp.append("Til-Til(2)", null);
                                                                                        temp.append("Tinajon(43)", null);
                                                                                        temp.append("Tinguiririca(72)", null);
                                                                                        temp.append("Tirua(41)", null);
                                                                                        temp.append("Tiuquilemu(42)", null);
                                                                                        temp.append("Toconao(55)", null);
                                                                                        temp.append("Tocopilla(55)", null);
                                                                                        temp.append("Tome(41)", null);
                                                                                        temp.append("Tomeco(43)", null);
                                                                                        temp.append("Tongoy(51)", null);
                                                                                        temp.append("Toquihua(72)", null);
                                                                                        temp.append("Torres Del Paine(61)", null);
                                                                                        temp.append("Tortel(67)", null);
                                                                                        temp.append("Trafun(64)", null);
                                                                                        temp.append("Traiguén(45)", null);
                                                                                        temp.append("Tranapuente(45)", null);
                                                                                        temp.append("Tranaquepe(41)", null);
                                                                                        temp.append("Trapi(64)", null);
                                                                                        temp.append("Trehuaco(42)", null);
                                                                                        temp.append("Trehualemu(42)", null);
                                                                                        temp.append("Tres Espinos(41)", null);
                                                                                        temp.append("Tres Esquinas(42)", null);
                                                                                        temp.append("Tres Pasos(61)", null);
                                                                                        temp.append("Trintre(45)", null);
                                                                                        temp.append("Tromen Mollulco(45)", null);
                                                                                        temp.append("Trovolhue(45)", null);
                                                                                        temp.append("Troyo(45)", null);
                                                                                        temp.append("Truf-Truf(45)", null);
                                                                                        temp.append("Trumao(64)", null);
                                                                                        temp.append("Trupan(43)", null);
                                                                                        temp.append("Tubul(41)", null);
                                                                                        temp.append("Tucapel(42)", null);
                                                                                        temp.append("Tulahuen(53)", null);
                                                                                        temp.append("Tunca Al Medio(72)", null);
                                                                                        
                                                                                    } else {
                                                                                        
                                                                                        // Twenty-first test. "U" yields 2 entries.
                                                                                        if (LETRA.equals("U")) {
                                                                                            
                                                                                            temp.append("Unihue(41)", null);
                                                                                            temp.append("Upeo(75)", null);
                                                                                            
                                                                                        } else {
                                                                                            
                                                                                            // Twenty-second test. "V" yields 35 entries, 16 of
                                                                                            // which begin with "Villa ".
                                                                                            if (LETRA.equals("V")) {
                                                                                                
                                                                                                temp.append("Valdivia de Paine(2)", null);
                                                                                                temp.append("Valdivia(63)", null);
                                                                                                temp.append("Valle Hermoso(33)", null);
                                                                                                temp.append("Valle Simpson(67)", null);
                                                                                                temp.append("Vallenar(51)", null);
                                                                                                temp.append("Valparaiso(32)", null);
                                                                                                temp.append("Vara Gruesa(73)", null);
                                                                                                temp.append("Viña Del Mar(32)", null);
                                                                                                temp.append("Vichuquen(75)", null);
                                                                                                temp.append("Victoria(45)", null);
                                                                                                temp.append("Vicuña(51)", null);
                                                                                                temp.append("Vilches(71)", null);
                                                                                                temp.append("Vilcun(45)", null);
                                                                                                // "Villa Ñirehuao" comes before "Villa Alegre", so
                                                                                                // this branch also keeps written order rather than
                                                                                                // code-point order.
                                                                                                temp.append("Villa Ñirehuao(11)", null);
                                                                                                temp.append("Villa Alegre(73)", null);
                                                                                                temp.append("Villa Alemana(32)", null);
                                                                                                temp.append("Villa Cerro Castillo(67)", null);
                                                                                                temp.append("Villa Comuy(45)", null);
                                                                                                temp.append("Villa Garcia(45)", null);
                                                                                                temp.append("Villa Mercedes(43)", null);
                                                                                                temp.append("Villa O'Higgins(67)", null);
                                                                                                temp.append("Villa Ortega(67)", null);        
                                                                                                temp.append("Villa Pehuen(41)", null);
                                                                                                temp.append("Villa Prat(75)", null);
                                                                                                temp.append("Villa San Pedro(45)", null);
                                                                                                temp.append("Villa Santa Lucia(65)", null);
                                                                                                temp.append("Villa Seca(73)", null);
                                                                                                temp.append("Villa Tehuelches(61)", null);
                                                                                                temp.append("Villa Vanguarda(65)", null);
                                                                                                temp.append("Villarica(45)", null);
                                                                                                temp.append("Villucura(43)", null);
                                                                                                temp.append("Visviri(58)", null);
                                                                                                temp.append("Vivanco(64)", null);
                                                                                                temp.append("Volcán Llaima(11)", null);
                                                                                                temp.append("Volcán Osorno(65)", null);
                                                                                                
                                                                                            } else {
                                                                                                
                                                                                                // Twenty-third test. "Y" yields 3 entries.
                                                                                                if (LETRA.equals("Y")) {
                                                                                                    
                                                                                                    temp.append("Yerbas Buenas(73)", null);
                                                                                                    temp.append("Yumbel(43)", null);
                                                                                                    temp.append("Yungay(42)", null);
                                                                                                    
                                                                                                } else {
                                                                                                    
                                                                                                    // Twenty-fourth test. "Z" yields 2 entries.
                                                                                                    if (LETRA.equals("Z")) {
                                                                                                        
                                                                                                        temp.append("Zapallar(33)", null);
                                                                                                        temp.append("Zuñiga(72)", null);
                                                                                                        
                                                                                                    } else {
                                                                                                        // Last of the 25 tests. "Ñ" yields 4 entries. The
                                                                                                        // match needs the single precomposed character
                                                                                                        // U+00D1. A key written as "N" followed by a
                                                                                                        // combining tilde is a different two-char string,
                                                                                                        // fails equals, and gets the fallback. To add
                                                                                                        // another key, insert a new test in the chain ahead
                                                                                                        // of the final else so that the fallback stays last.
                                                                                                        if (LETRA.equals("Ñ")) {
                                                                                                            
                                                                                                            temp.append("Ñancul(45)", null);
                                                                                                            temp.append("Ñipas(42)", null);
                                                                                                            temp.append("Ñiquén(42)", null);
                                                                                                            temp.append("Ñuble Alto(42)", null);
                                                                                                            
                                                                                                        } else {
                                                                                                            // Reached only after all 25 tests fail: "K", "W",
                                                                                                            // "X", the empty string, lower-case letters or any
                                                                                                            // other text. The message is appended exactly like a
                                                                                                            // city, with the same null second argument. It has
                                                                                                            // no parenthesized number, which is the only way to
                                                                                                            // tell it apart from a real entry by its text.
                                                                                                            temp.append("No hay ciudades", null);
                                                                                                        }
                                                                                                        
                                                                                                    }
                                                                                                    
                                                                                                }
                                                                                                
                                                                                            }
                                                                                            
                                                                                        }
                                                                                        
                                                                                    }
                                                                                    
                                                                                }
                                                                                
                                                                            }
                                                                            
                                                                        }
                                                                        
                                                                    }
                                                                    
                                                                }
                                                                
                                                            }
                                                            
                                                        }
                                                        
                                                    }
                                                    
                                                }
                                                
                                            }
                                            
                                        }
                                        
                                    }
                                    
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // Every key ends up here with the list filled. Across all 25 keys the table holds 785 city
        // entries. A matched key returns between 1 ("J") and 112 ("C") of them, and an unmatched
        // key returns only the fallback message.
        return temp;

    }
    
}
