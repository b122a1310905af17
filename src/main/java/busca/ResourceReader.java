package busca;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the code table that MainForm searches.
 */
final class ResourceReader {

	/**
	 * Returns the text of the code table resource.
	 */
	public final String readDatResource() throws IOException {
		InputStream in = getClass().getResourceAsStream("/codigos.dat");
		if (in == null) {
			throw new IOException("/codigos.dat");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			int b;
			while ((b = in.read()) != -1) {
				out.write(b);
			}
		} finally {
			in.close();
		}
		return new String(out.toByteArray());
	}
}
