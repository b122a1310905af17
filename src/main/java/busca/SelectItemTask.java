/*
 * Opens the PIM list named by the browser's selected entry, such as a name appended by
 * ImportContactsTask.
 */
package busca;

final     class SelectItemTask implements Runnable {

        private final PimBrowser list;

        SelectItemTask(PimBrowser list) {
            this.list=list;
        }

        public final void run() {
            int index = this.list.getSelectedIndex();
			this.list.openList(this.list.getString(index));
        }
    
}
