/*
 * Checks that DescriptionHelperBuilder passes each with setting to the helper it builds. It also
 * checks how allowed statuses are chosen among the builder's own setting, a HelperConfig and the
 * ACE profile flag. All tests share one concept with a fully specified name and three preferred
 * terms: one current on PATH, one retired on PATH and one retired on OTHER_PATH.
 */
package au.gov.garvolia.builder;

import static au.gov.garvolia.Terminology.*;
import static org.junit.Assert.assertEquals;

import au.gov.garvolia.helper.DescriptionHelper;
import au.gov.garvolia.helper.HelperConfig;
import au.gov.garvolia.helper.HelperConfig.AllowedStatuses;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.ace.api.I_Position;
import org.dwfa.ace.api.Position;
import org.dwfa.cement.ArchitectonicAuxiliary.Concept;
import org.junit.BeforeClass;
import org.junit.Test;

public class DescriptionHelperBuilderTest {

    private static I_GetConceptData concept;

    @BeforeClass
    public static void openTerminology() throws Exception {
        open();
        concept = concept(UUID.randomUUID(),
                description("Name (fsn)", FSN, CURRENT, PATH),
                description("Current term", PT, CURRENT, PATH),
                description("Retired term", PT, RETIRED, PATH),
                description("Other path term", PT, RETIRED, OTHER_PATH));
    }

    private static Set<String> set(String... terms) {
        return new HashSet<String>(Arrays.asList(terms));
    }

    @Test
    public void withCallsReachTheHelper() throws Exception {
        // Only a retired preferred term on PATH at version 5 or below passes all three filters.
        // The parts are all version 1, so only 'Retired term' is expected. 'Other path term' is
        // retired too, but its path is outside the view.
        DescriptionHelper helper = new DescriptionHelperBuilder()
                .withConfig(new HelperConfig())
                .withTypes(Concept.PREFERRED_DESCRIPTION_TYPE)
                .withAllowedStatuses(Concept.RETIRED)
                .withViewPositions(Collections.<I_Position>singleton(new Position(PATH, 5)))
                .withUseAceConfig(false)
                .build();
        Set<String> texts = new HashSet<String>();
        for (I_DescriptionTuple tuple : helper.getDescriptionTuples(concept)) {
            texts.add(tuple.getText());
        }
        assertEquals(set("Retired term"), texts);
    }

    @Test
    public void allowedStatusRules() {
        // With nothing set, only the current term is expected, so retired terms are filtered out
        // by default.
        assertEquals("no statuses and no profile: active only", set("Current term"),
                new DescriptionHelperBuilder().build().getTerms(concept, PT));
        HelperConfig all = new HelperConfig().withAllowedStatuses(AllowedStatuses.ALL);
        assertEquals("config ALL keeps null statuses", set("Current term", "Retired term", "Other path term"),
                new DescriptionHelperBuilder().withConfig(all).build().getTerms(concept, PT));
        // With the profile flag set, statuses are left unfiltered here, so all three preferred
        // terms come back.
        assertEquals("an ACE profile keeps the helper's default", set("Current term", "Retired term", "Other path term"),
                new DescriptionHelperBuilder().withUseAceConfig(true).build().getTerms(concept, PT));
        // The with call made after withConfig wins, narrowing ALL down to the two retired terms.
        assertEquals("a later with* call overrides the config", set("Retired term", "Other path term"),
                new DescriptionHelperBuilder().withConfig(all).withAllowedStatuses(Concept.RETIRED).build()
                        .getTerms(concept, PT));
    }
}
