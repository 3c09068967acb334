/*
 * Gives tests the same setup a library caller uses: a terminology database opened in a new
 * temporary folder and the native ids of the description types and statuses. It also provides
 * factory methods that build concepts and single-version descriptions in memory, without storing
 * them in the database.
 */
package au.gov.garvolia;

import au.gov.garvolia.builder.LocalVersionedTerminologyBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import org.dwfa.ace.api.ConceptData;
import org.dwfa.ace.api.DescriptionPart;
import org.dwfa.ace.api.DescriptionVersioned;
import org.dwfa.ace.api.I_DescriptionVersioned;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.cement.ArchitectonicAuxiliary.Concept;

/**
 * Opens a terminology in a temporary folder, as a caller of the library does, and makes concepts
 * for the tests to query.
 */
public final class Terminology {

    public static final int FSN = Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE.localize().getNid();
    public static final int PT = Concept.PREFERRED_DESCRIPTION_TYPE.localize().getNid();
    public static final int CURRENT = Concept.CURRENT.localize().getNid();
    public static final int RETIRED = Concept.RETIRED.localize().getNid();
    /**
     * Two distinct path ids. Tests that view only PATH treat parts on OTHER_PATH as out of view.
     */
    public static final int PATH = 100;
    public static final int OTHER_PATH = 200;

    private Terminology() {
    }

    /**
     * Each call makes a new folder and opens a new database there, because isUseExistingDb is
     * false. The folder is returned for tests that compare locations.
     */
    public static File open() throws IOException {
        File folder = Files.createTempDirectory("vodb").toFile();
        folder.deleteOnExit();
        new LocalVersionedTerminologyBuilder(folder, false, null, false, null).build();
        return folder;
    }

    public static I_GetConceptData concept(UUID uid, DescriptionVersioned... descriptions) {
        // The concept gets exactly one uid.
        return new ConceptData(Arrays.asList(uid), Arrays.<I_DescriptionVersioned>asList(descriptions));
    }

    /** A description with one version, at version 1. */
    public static DescriptionVersioned description(String text, int typeId, int statusId, int pathId) {
        return new DescriptionVersioned(new DescriptionPart(text, typeId, statusId, pathId, 1));
    }
}
