/*
 * Checks DescriptionHelper's lookups on concepts built in memory. A helper is rebuilt before each
 * test with one view position: PATH at version 10. Parts on OTHER_PATH are therefore out of view,
 * while the parts on PATH, at versions 1 and 2, are in view. The two-version descriptions test
 * which version of each description the helper picks.
 */
package au.gov.garvolia.helper;

import static au.gov.garvolia.Terminology.*;
import static org.junit.Assert.*;

import au.gov.garvolia.builder.DescriptionHelperBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import org.dwfa.ace.api.DescriptionPart;
import org.dwfa.ace.api.DescriptionVersioned;
import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.I_Position;
import org.dwfa.ace.api.Position;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DescriptionHelperTest {

    private DescriptionHelper helper;

    @BeforeClass
    public static void openTerminology() throws Exception {
        open();
    }

    @Before
    public void buildHelper() {
        helper = new DescriptionHelperBuilder()
                .withViewPositions(Collections.<I_Position>singleton(new Position(PATH, 10))).build();
    }

    /**
     * Builds one preferred-term description with two parts: the first at version 1 and the second
     * at version 2, each with its own text, status and path.
     */
    private static DescriptionVersioned versions(String first, int firstStatus, int firstPath, String second,
            int secondStatus, int secondPath) {
        return new DescriptionVersioned(new DescriptionPart(first, PT, firstStatus, firstPath, 1),
                new DescriptionPart(second, PT, secondStatus, secondPath, 2));
    }

    @Test
    public void descriptionTuplesAreTheNewestAllowedOfEachDescription() throws Exception {
        I_GetConceptData concept = concept(UUID.randomUUID(),
                versions("Old name", CURRENT, PATH, "New name", CURRENT, PATH),
                versions("Was current", CURRENT, PATH, "Now retired", RETIRED, PATH),
                versions("In view", CURRENT, PATH, "Out of view", CURRENT, OTHER_PATH));
        HashSet<String> texts = new HashSet<String>();
        for (I_DescriptionTuple tuple : helper.getDescriptionTuples(concept)) {
            texts.add(tuple.getText());
        }
        // For each description, the newest part in view is expected, and it is dropped if its
        // status is not allowed. The second description's newest part is retired, so none of its
        // text appears. The third description's newest part is on OTHER_PATH, so its older 'In
        // view' part wins.
        assertEquals(new HashSet<String>(Arrays.asList("New name", "In view")), texts);
    }

    @Test
    public void fullySpecifiedName() {
        UUID uid = UUID.randomUUID();
        // A concept with no fully specified name yields a message naming its uid, not null.
        assertEquals("no valid FSN description available for " + uid,
                helper.getFullySpecifiedName(concept(uid, description("Term", PT, CURRENT, PATH))));
        // The retired fully specified name is ignored, leaving the current one.
        assertEquals("Name (fsn)", helper.getFullySpecifiedName(concept(uid,
                description("Name (fsn)", FSN, CURRENT, PATH), description("Old (fsn)", FSN, RETIRED, PATH))));
        String oneOfSeveral = helper.getFullySpecifiedName(concept(uid,
                description("One (fsn)", FSN, CURRENT, PATH), description("Two (fsn)", FSN, CURRENT, PATH)));
        // Both current names are allowed, so the test accepts either one.
        assertTrue(oneOfSeveral, Arrays.asList("One (fsn)", "Two (fsn)").contains(oneOfSeveral));
    }

    @Test
    public void termsAreFilteredByTypeStatusAndView() {
        I_GetConceptData concept = concept(UUID.randomUUID(),
                description("Term", PT, CURRENT, PATH),
                description("Name (fsn)", FSN, CURRENT, PATH),
                description("Retired", PT, RETIRED, PATH),
                versions("In view", CURRENT, PATH, "Out of view", CURRENT, OTHER_PATH));
        // Only current preferred terms in view remain. The fully specified name fails on type,
        // 'Retired' fails on status, and 'Out of view' gives way to its older part, which is in
        // view.
        assertEquals(new HashSet<String>(Arrays.asList("Term", "In view")), helper.getTerms(concept, PT));
    }

    @Test
    public void australianDialectPreferredTerm() {
        assertEquals("Term", helper.getAustralianDialectPreferredTerm(concept(UUID.randomUUID(),
                description("Term", PT, CURRENT, PATH), description("Name (fsn)", FSN, CURRENT, PATH))));
        // Without a preferred term the result is null, unlike the fully specified name lookup,
        // which returns a message.
        assertNull(helper.getAustralianDialectPreferredTerm(concept(UUID.randomUUID(),
                description("Name (fsn)", FSN, CURRENT, PATH))));
    }
}
