/*
 * Gives tests one static term factory, built from a database directory named by a system property
 * or a default path. It is built lazily on the first getTermFactory call, and init can also be
 * called directly.
 */
package au.gov.garvolia.test;

import au.gov.garvolia.builder.BuilderException;
import au.gov.garvolia.builder.LocalVersionedTerminologyBuilder;

import java.io.File;

import org.dwfa.ace.api.DatabaseSetupConfig;
import org.dwfa.ace.api.I_TermFactory;
import org.junit.Assume;

public class LiveDatabaseTest {

    public static final String TEST_DB_DIR_PROPERTY = "test.db.dir";
    public static final String DEFAULT_DB_DIRECTORY = "/home/builder/Files/builds/amt-v3-editor-local-junit/berkeley-db";

    private static I_TermFactory termFactory;

    protected static String getDbLocation() {
        return System.getProperty(TEST_DB_DIR_PROPERTY, DEFAULT_DB_DIRECTORY);
    }

    public static void init(String dbLocation) {
        // A value already set, for example on the command line, takes priority over the given
        // location.
        if (System.getProperty(TEST_DB_DIR_PROPERTY) == null)  {
            System.setProperty(TEST_DB_DIR_PROPERTY, dbLocation);
        }
        init();
    }

    public static void init() throws BuilderException {
        File vodbDirectory = new File(getDbLocation());
        // A missing directory makes JUnit skip the calling test rather than fail it.
        Assume.assumeTrue(vodbDirectory.exists());
        boolean readOnly = false;
        Long cacheSize = null;
        boolean isUseExistingDb = false;
        DatabaseSetupConfig dbSetupConfig = null;
        termFactory = new LocalVersionedTerminologyBuilder(vodbDirectory, readOnly, cacheSize, isUseExistingDb, dbSetupConfig).build();
    }

    protected I_TermFactory getTermFactory() {
        // The factory is static, so all instances share one build.
        if (termFactory == null) {
            init();
        }
        return termFactory;
    }

}
