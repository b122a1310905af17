package busca;

import javax.microedition.rms.RecordFilter;

/**
 * Matches the records whose text starts with the prefix.
 */
final class PrefixRecordFilter implements RecordFilter {

	private final String prefix;

	PrefixRecordFilter(String prefix) {
		this.prefix = prefix;
	}

	public final boolean matches(byte[] candidate) {
		return new String(candidate).startsWith(prefix);
	}
}
