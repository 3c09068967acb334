/*
 * Reads a delimited text file into a map from the value in one column to the whole line, iterating
 * the lines through DefaultIterableFileReader.
 */
package au.gov.garvolia.file.reader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * NOTE: currently assumes one-to-one mapping.
 * @see DuplicateFileMapLoader for complex mappings.
 *
 */
public class DefaultFileMapLoader implements FileMapLoader {
	
	private static final String DEFAULT_TAB_DELIMITER = "\t";
	private final transient String delimiter;

	public DefaultFileMapLoader() {
		this(null);
	}

	public DefaultFileMapLoader(String delimiter) {
		// A null or empty delimiter falls back to a tab.
		if (delimiter == null || delimiter.isEmpty()){
			this.delimiter = DEFAULT_TAB_DELIMITER;
		} else {
			this.delimiter = delimiter;
		}
	}
	
	@Override
	public Map<String, String> loadMap(File file, int keyColumn, boolean hasHeader) throws IOException {
		Map<String, String> mapToReturn = new HashMap<String, String>();
		IterableFileReader fileLines = new DefaultIterableFileReader(file, hasHeader);
		for (String line : fileLines) {
			// String.split treats the delimiter as a regex. For example, "a\tb" with keyColumn 1
			// gives key "b". When a later line has the same key, it replaces the earlier line, and
			// a keyColumn past the last field throws ArrayIndexOutOfBoundsException.
			mapToReturn.put(line.split(this.delimiter)[keyColumn], line);
		}
		return mapToReturn;
	}
	
}
