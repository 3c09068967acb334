package au.gov.garvolia.file.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Reads a file one line at a time, skipping the first line when it is a header. The file is
 * closed once its last line is read.
 */
public class DefaultIterableFileReader implements IterableFileReader {

	private final BufferedReader reader;
	private String nextLine;

	public DefaultIterableFileReader(File file, boolean hasHeader) throws IOException {
		reader = Files.newBufferedReader(file.toPath());
		if (hasHeader) {
			// The header is read and dropped, so a file holding only a header gives no lines.
			reader.readLine();
		}
		readNextLine();
	}

	private void readNextLine() throws IOException {
		nextLine = reader.readLine();
		if (nextLine == null) {
			// The reader closes itself only when it reaches the end.
			reader.close();
		}
	}

	@Override
	public boolean hasNext() {
		return nextLine != null;
	}

	@Override
	public String next() {
		if (nextLine == null) {
			throw new NoSuchElementException();
		}
		String line = nextLine;
		try {
			readNextLine();
		} catch (IOException e) {
			// Wrapped because Iterator.next cannot throw a checked exception.
			throw new UncheckedIOException(e);
		}
		return line;
	}

	@Override
	public Iterator<String> iterator() {
		// Returns itself, so the lines can be iterated only once.
		return this;
	}
}
