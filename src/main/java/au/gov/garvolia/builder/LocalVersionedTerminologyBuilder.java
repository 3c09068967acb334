/*
 * Puts the static open call of LocalVersionedTerminology behind the Builder interface. The
 * constructor only stores the settings. build either returns the database that is already open or
 * opens the one in vodbDirectory, and it wraps any failure in the unchecked BuilderException.
 */
package au.gov.garvolia.builder;

import java.io.File;

import org.dwfa.ace.api.DatabaseSetupConfig;
import org.dwfa.ace.api.I_TermFactory;
import org.dwfa.ace.api.LocalVersionedTerminology;

/**
 * Opens the terminology database in a folder and returns its {@link I_TermFactory}, which
 * {@link LocalVersionedTerminology#get()} then returns too.
 */
public class LocalVersionedTerminologyBuilder implements Builder<I_TermFactory> {

    private final File vodbDirectory;
    private final boolean readOnly;
    private final Long cacheSize;
    private final boolean isUseExistingDb;
    private final DatabaseSetupConfig dbSetupConfig;

    public LocalVersionedTerminologyBuilder(File vodbDirectory, boolean readOnly, Long cacheSize,
            boolean isUseExistingDb, DatabaseSetupConfig dbSetupConfig) {
        this.vodbDirectory = vodbDirectory;
        this.readOnly = readOnly;
        this.cacheSize = cacheSize;
        this.isUseExistingDb = isUseExistingDb;
        this.dbSetupConfig = dbSetupConfig;
    }

    @Override
    public I_TermFactory build() throws BuilderException {
        // When isUseExistingDb is false, a new open happens even if a database is already
        // registered. The builder test expects a different factory in that case.
        if (isUseExistingDb && LocalVersionedTerminology.get() != null) {
            return LocalVersionedTerminology.get();
        }
        try {
            LocalVersionedTerminology.open(vodbDirectory, readOnly, cacheSize, dbSetupConfig);
            return LocalVersionedTerminology.get();
        } catch (Exception e) {
            // Checked failures from open leave as the unchecked BuilderException, so callers of
            // build need no throws clause.
            throw new BuilderException(e);
        }
    }
}
