/*
 * Stand-in for the phone's PIM API (JSR 75), which MicroEmulator lacks: only the members this
 * program calls. The phone's contact lists are the files NAME.txt in the folder named by the
 * system property agenda.dir, one list a file, one contact a line: "name;number;number...".
 * No property or no files: no lists.
 */
package javax.microedition.pim;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class PIM {

	public static final int CONTACT_LIST = 1;
	public static final int READ_ONLY = 1;

	private static final String SUFFIX = ".txt";

	public static PIM getInstance() {
		return new PIM();
	}

	public String[] listPIMLists(int pimListType) {
		String folder = System.getProperty("agenda.dir");
		String[] files = folder == null ? null : new File(folder).list();
		if (pimListType != CONTACT_LIST || files == null) {
			return new String[0];
		}
		Vector names = new Vector();
		for (int i = 0; i < files.length; i++) {
			if (files[i].endsWith(SUFFIX)) {
				names.addElement(files[i].substring(0, files[i].length() - SUFFIX.length()));
			}
		}
		String[] lists = new String[names.size()];
		names.copyInto(lists);
		Arrays.sort(lists);
		return lists;
	}

	public PIMList openPIMList(int pimListType, int mode, String name) throws PIMException {
		String folder = System.getProperty("agenda.dir");
		if (pimListType != CONTACT_LIST || folder == null) {
			throw new PIMException("No hay lista " + name);
		}
		final Vector contacts = new Vector();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(new File(folder, name + SUFFIX)), "UTF-8"));
			try {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					if (line.trim().length() > 0) {
						contacts.addElement(new FileContact(line.split(";")));
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new PIMException("No hay lista " + name + ": " + e.getMessage());
		}
		return new PIMList() {
			public Enumeration items() {
				return contacts.elements();
			}

			public void close() {
			}
		};
	}

	/**
	 * One line of a list file: the name, then the numbers.
	 */
	private static final class FileContact implements Contact {

		private final String[] fields;

		FileContact(String[] fields) {
			this.fields = fields;
		}

		public int countValues(int field) {
			if (field == FORMATTED_NAME) {
				return 1;
			}
			return field == TEL ? fields.length - 1 : 0;
		}

		public String getString(int field, int index) {
			if (index < 0 || index >= countValues(field)) {
				throw new IndexOutOfBoundsException(String.valueOf(index));
			}
			return fields[field == TEL ? index + 1 : 0].trim();
		}
	}
}
