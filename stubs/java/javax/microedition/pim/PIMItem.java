/*
 * Stand-in for JSR 75's PIMItem: the members this program calls. See PIM.
 */
package javax.microedition.pim;

public interface PIMItem {

	int countValues(int field);

	String getString(int field, int index);
}
