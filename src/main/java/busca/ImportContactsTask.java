/*
 * Finds the PIM lists of the browser's list type, then reports that there are none, opens a single
 * list directly, or lists every name for the user to choose.
 */
package busca;

import javax.microedition.pim.PIM;

final     class ImportContactsTask implements Runnable {

        private final PimBrowser list;

        ImportContactsTask(PimBrowser list) {
            this.list=list;
        }

        public final void run() {
			PIM pim = PIM.getInstance();
			String[] lists = pim.listPIMLists(this.list.getPimListType());
			if (lists.length == 0) {
				this.list.showMessage("no hay lista de contacto para importar.");
				return;
			} else if (lists.length == 1) {
				this.list.openList(lists[0]);
				return;
			}
			this.list.setTitle("selecciona la lista");
			for (int i = 0; i < lists.length; ++i) {
				this.list.append(lists[i], null);
			}
			// Makes choosing one of the appended names trigger the browser's search command.
			this.list.setSelectCommand(this.list.getSearchCommand());
        }
    
}
