/*
 * Combines Iterator and Iterable over lines, so an instance can drive a for-each loop directly.
 */
package au.gov.garvolia.file.reader;

import java.util.Iterator;

public interface IterableFileReader extends Iterator<String>, Iterable<String> {

}
