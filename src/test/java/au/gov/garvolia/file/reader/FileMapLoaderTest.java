/*
 * Checks the file map loaders on small files written to a temporary folder. Each loader maps the
 * text of one column to the whole line it came from.
 */
package au.gov.garvolia.file.reader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileMapLoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File write(String... lines) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), Arrays.asList(lines));
		return file;
	}

	@Test
	public void defaultLoaderMapsKeyColumnToLine() throws Exception {
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("a", "1\ta");
		expected.put("b", "2\tb");
		// Column 1 is the key and the tab-separated header line is skipped, so 'a' maps to its
		// full line.
		assertEquals(expected, new DefaultFileMapLoader().loadMap(write("id\tname", "1\ta", "2\tb"), 1, true));

		expected.clear();
		expected.put("1", "1|a");
		// The separator is a regular expression, so the pipe must be escaped.
		assertEquals(expected, new DefaultFileMapLoader("\\|").loadMap(write("1|a"), 0, false));
	}

	@Test
	public void duplicateLoaderKeepsAllLinesOfAKeyInOrder() throws Exception {
		Map<String, List<String>> expected = new HashMap<String, List<String>>();
		expected.put("a", Arrays.asList("a,1", "a,2"));
		expected.put("b", Arrays.asList("b,3"));
		// The blank line is expected to be dropped, and the two lines for 'a' keep their file
		// order.
		assertEquals(expected, new DuplicateFileMapLoader(",").loadMap(write("a,1", "", "b,3", "a,2"), 0, false));
	}
}
