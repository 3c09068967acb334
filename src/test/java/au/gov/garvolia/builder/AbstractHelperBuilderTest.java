/*
 * Checks the generic helper builders. It tests that properties collected through with calls reach
 * the built helper and that BuilderFactory gives a working builder for a named helper class. It
 * also tests that a helper class with no public no-argument constructor makes build throw
 * BuilderException, and that builders compare equal by their collected properties.
 */
package au.gov.garvolia.builder;

import static au.gov.garvolia.Terminology.*;
import static org.junit.Assert.*;

import org.dwfa.ace.api.AbstractHelper;
import org.dwfa.ace.api.LineageHelper;
import org.dwfa.cement.ArchitectonicAuxiliary.Concept;
import org.junit.BeforeClass;
import org.junit.Test;

public class AbstractHelperBuilderTest {

    /**
     * Its only constructor takes an argument, so building it with no arguments is expected to
     * fail.
     */
    public static class NoDefaultConstructorHelper extends AbstractHelper {
        public NoDefaultConstructorHelper(String name) {
        }
    }

    @BeforeClass
    public static void openTerminology() throws Exception {
        open();
    }

    @Test
    public void buildersMakeHelpersOfTheirTypeWithTheCollectedProperties() {
        LineageHelper lineage = new LineageHelperBuilder().withAllowedStatuses(Concept.CURRENT).build();
        // A non-null status set allows only its members, so allowing just CURRENT rejects RETIRED.
        assertTrue(lineage.isAllowedStatus(CURRENT));
        assertFalse(lineage.isAllowedStatus(RETIRED));

        LineageHelper fromFactory = BuilderFactory.get(LineageHelper.class).withTypes(Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE).build();
        assertEquals(LineageHelper.class, fromFactory.getClass());
        assertTrue(fromFactory.isAllowedType(FSN));
        assertFalse(fromFactory.isAllowedType(PT));
    }

    @Test(expected = BuilderException.class)
    public void helperWithoutPublicNoArgumentConstructorFails() {
        BuilderFactory.get(NoDefaultConstructorHelper.class).build();
    }

    @Test
    public void buildersAreEqualByTheirProperties() {
        // Builders with equal type sets are equal, and builders with different types are not.
        assertEquals(new LineageHelperBuilder().withTypes(Concept.PREFERRED_DESCRIPTION_TYPE),
                new LineageHelperBuilder().withTypes(Concept.PREFERRED_DESCRIPTION_TYPE));
        assertNotEquals(new LineageHelperBuilder().withTypes(Concept.PREFERRED_DESCRIPTION_TYPE),
                new LineageHelperBuilder().withTypes(Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE));
    }
}
