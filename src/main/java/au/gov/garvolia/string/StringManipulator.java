/*
 * Deletes every slash, splits the text on single spaces and joins the words with each word's first
 * letter upper-cased and its remaining letters lower-cased.
 */
package au.gov.garvolia.string;

public final class StringManipulator {

    private StringManipulator() {
    }

    public static String toCamelCase(String string) {
        StringBuilder toReturn = new StringBuilder();
        String[] words = string.replaceAll("/", "").split(" ");
        for (String word : words) {
            // Consecutive spaces yield empty words, which match neither branch and are dropped;
            // for example "foo/bar  BAZ" becomes "FoobarBaz".
            if (word.length() > 1) {
                toReturn.append(String.format("%1$s%2$s", Character.toUpperCase(word.charAt(0)), word.substring(1).toLowerCase()));
            } else if (word.length() == 1) {
                toReturn.append(word.toUpperCase());
            }
        }
        return toReturn.toString();
    }

}
