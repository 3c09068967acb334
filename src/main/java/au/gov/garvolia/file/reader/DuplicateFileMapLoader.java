/*
 * Reads a delimited text file into a map from the value in one column to every line that has that
 * key, kept in file order. Lines are iterated through DefaultIterableFileReader, and the start and
 * end of each load are logged.
 */
package au.gov.garvolia.file.reader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * @see DefaultFileMapLoader for simple mappings.
 */
public class DuplicateFileMapLoader implements FileMapLoader<String, List<String>> {

	private static final String DEFAULT_TAB_DELIMITER = "\t";
	private final transient String delimiter;

	public DuplicateFileMapLoader() {
		this(null);
	}

	public DuplicateFileMapLoader(String delimiter) {
		// A null or empty delimiter falls back to a tab.
		if (delimiter == null || delimiter.isEmpty()){
			this.delimiter = DEFAULT_TAB_DELIMITER;
		} else {
			this.delimiter = delimiter;
		}
	}

	@Override
	public Map<String, List<String>> loadMap(File file, int keyColumn, boolean hasHeader) throws IOException {
		Logger.getLogger(getClass().getName()).info(
				String.format("Loading %1$s with key at '%2$d'...", file.getAbsolutePath(), keyColumn));
		Map<String, List<String>> mapToReturn = new HashMap<String, List<String>>();
		IterableFileReader fileLines = new DefaultIterableFileReader(file, hasHeader);
		for (String line : fileLines) {
			addToMap(line, keyColumn, mapToReturn);
		}
		Logger.getLogger(getClass().getName()).info(String.format("Loading %1$s [OK]", file.getAbsolutePath()));
		return mapToReturn;
	}

	private void addToMap(String line, int keyColumn, Map<String, List<String>> map) {
		// Empty lines are skipped, so they add no key.
		if (!line.isEmpty()) {
			// The delimiter is applied as a regex. A keyColumn past the last field, trailing empty
			// fields included, throws ArrayIndexOutOfBoundsException.
			String key = line.split(this.delimiter)[keyColumn];
			// A repeated key appends to that key's list, so for example three lines keyed "x" give
			// one entry whose list holds all three lines in file order.
			if (map.containsKey(key)) {
				map.get(key).add(line);
			} else {
				map.put(key, createNewEntry(line));
			}
		}
	}

	/**
	 * Each new key gets its own mutable list so that later lines can be appended to it.
	 */
	private List<String> createNewEntry(String line) {
		List<String> value = new ArrayList<String>();
		value.add(line);
		return value;
	}

}
