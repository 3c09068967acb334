/*
 * Points the inherited live-database test setup at a terminology opened in a temporary folder,
 * using a system property. It checks that the setup yields a term factory and that the property
 * beats a location passed to init. It also checks that a missing folder skips the test, and when
 * the builder reuses the database that is already open.
 */
package au.gov.garvolia.test;

import static org.junit.Assert.*;

import au.gov.garvolia.Terminology;
import au.gov.garvolia.builder.LocalVersionedTerminologyBuilder;

import java.io.File;

import org.dwfa.ace.api.I_TermFactory;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.junit.AfterClass;
import org.junit.AssumptionViolatedException;
import org.junit.BeforeClass;
import org.junit.Test;

public class LocalVersionedTerminologyBuilderTest extends LiveDatabaseTest {

    private static File folder;

    @BeforeClass
    public static void pointAtTemporaryFolder() throws Exception {
        folder = Terminology.open();
        System.setProperty(TEST_DB_DIR_PROPERTY, folder.getPath());
    }

    @AfterClass
    public static void clearProperty() {
        // Clearing the property keeps later test classes from reading this folder.
        System.clearProperty(TEST_DB_DIR_PROPERTY);
    }

    @Test
    public void liveDatabaseTestGetsATermFactory() {
        assertNotNull(getTermFactory());
    }

    @Test
    public void propertyWinsOverTheGivenLocation() throws Exception {
        init(Terminology.open().getPath());
        assertEquals(folder.getPath(), getDbLocation());
    }

    @Test(expected = AssumptionViolatedException.class)
    public void missingFolderSkips() {
        System.setProperty(TEST_DB_DIR_PROPERTY, new File(folder, "missing").getPath());
        try {
            init();
        } finally {
            // Restores the property even when init throws, so the other tests still see the real
            // folder.
            System.setProperty(TEST_DB_DIR_PROPERTY, folder.getPath());
        }
    }

    @Test
    public void existingDatabaseIsReusedOnlyWhenAsked() {
        I_TermFactory open = LocalVersionedTerminology.get();
        assertSame(open, new LocalVersionedTerminologyBuilder(folder, false, null, true, null).build());
        // Without reuse, a second open replaces the registered factory.
        assertNotSame(open, new LocalVersionedTerminologyBuilder(folder, false, null, false, null).build());
    }
}
