// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.cement;

import org.dwfa.tapi.I_LocalConcept;
import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Concepts the terminology itself is built on.
 */
public class ArchitectonicAuxiliary {

    /**
     * Description types and statuses; each is its own local concept, with a nid from its place.
     */
    public enum Concept implements I_ManifestUniversally, I_LocalConcept {
        FULLY_SPECIFIED_DESCRIPTION_TYPE,
        PREFERRED_DESCRIPTION_TYPE,
        CURRENT,
        RETIRED;

        @Override
        public I_LocalConcept localize() {
            return this;
        }

        @Override
        public int getNid() {
            return ordinal() + 1;
        }
    }
}
