// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The terminology opened on this machine: {@link #get()} is null until {@link #open} is called.
 */
public class LocalVersionedTerminology implements I_TermFactory {

    private static I_TermFactory current;

    private LocalVersionedTerminology() {
    }

    public static I_TermFactory get() {
        return current;
    }

    /**
     * Opens the terminology database in the given folder; the stand-in keeps no data of its own.
     */
    public static void open(File vodbDirectory, boolean readOnly, Long cacheSize, DatabaseSetupConfig dbSetupConfig)
            throws FileNotFoundException {
        if (!vodbDirectory.isDirectory()) {
            throw new FileNotFoundException("No terminology database folder: " + vodbDirectory);
        }
        current = new LocalVersionedTerminology();
    }

    @Override
    public I_IntSet newIntSet() {
        return new IntSet();
    }
}
