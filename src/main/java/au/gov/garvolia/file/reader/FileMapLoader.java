/*
 * Reads a file into a map keyed by one column, with a header flag.
 */
package au.gov.garvolia.file.reader;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public interface FileMapLoader<T, V> {
	public Map<T, V> loadMap(File file, int keyColumn, boolean hasHeader) throws IOException;
}
