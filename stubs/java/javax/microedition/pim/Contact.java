/*
 * Stand-in for JSR 75's Contact: the fields this program reads. See PIM.
 */
package javax.microedition.pim;

public interface Contact extends PIMItem {

	int FORMATTED_NAME = 105;
	int TEL = 115;
}
