/*
 * Checks that toCamelCase splits on slashes and runs of spaces, capitalises each word and
 * lowercases the rest.
 */
package au.gov.garvolia.string;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringManipulatorTest {

    @Test
    public void toCamelCase() {
        assertEquals("AbCd", StringManipulator.toCamelCase("a/b  cd"));
        assertEquals("HelloWorldX", StringManipulator.toCamelCase("hello WORLD x"));
    }
}
