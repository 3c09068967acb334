/*
 * Opens a new terminology database in a temporary folder and builds a description helper with
 * default settings. It then builds a concept in memory with a fully specified name, a current
 * preferred term and a preferred term whose later version is retired, and prints the helper's two
 * lookups.
 */
import au.gov.garvolia.builder.DescriptionHelperBuilder;
import au.gov.garvolia.builder.LocalVersionedTerminologyBuilder;
import au.gov.garvolia.helper.DescriptionHelper;

import java.io.File;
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
 * Opens a terminology, builds a DescriptionHelper and prints a concept's fully specified name and
 * preferred term. Run after the build: java -cp target/classes example/HelperExample.java
 */
public class HelperExample {

    public static void main(String[] args) throws Exception {
        File folder = Files.createTempDirectory("vodb").toFile();
        // Java deletes a folder on exit only if it is empty by then.
        folder.deleteOnExit();
        // Opening registers the database as the one LocalVersionedTerminology.get() returns, and
        // the helper is built after that.
        new LocalVersionedTerminologyBuilder(folder, false, null, false, null).build();
        DescriptionHelper helper = new DescriptionHelperBuilder().build();

        int fsn = Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE.localize().getNid();
        int pt = Concept.PREFERRED_DESCRIPTION_TYPE.localize().getNid();
        int current = Concept.CURRENT.localize().getNid();
        int retired = Concept.RETIRED.localize().getNid();
        int path = 1;
        // Acetaminophen has two versions on path 1: version 1 is current and version 2 is retired.
        I_GetConceptData concept = new ConceptData(Arrays.asList(UUID.randomUUID()), Arrays.<I_DescriptionVersioned>asList(
                new DescriptionVersioned(new DescriptionPart("Paracetamol (substance)", fsn, current, path, 1)),
                new DescriptionVersioned(new DescriptionPart("Paracetamol", pt, current, path, 1)),
                new DescriptionVersioned(new DescriptionPart("Acetaminophen", pt, current, path, 1),
                        new DescriptionPart("Acetaminophen", pt, retired, path, 2))));

        System.out.println("Fully specified name: " + helper.getFullySpecifiedName(concept));
        System.out.println("Preferred term: " + helper.getAustralianDialectPreferredTerm(concept));
    }
}
