// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.HashSet;
import java.util.Set;

import org.dwfa.cement.ArchitectonicAuxiliary.Concept;

/**
 * Which status concepts are active.
 */
public final class StatusHelper {

    private static final Concept[] ACTIVE_STATUSES = { Concept.CURRENT };

    private StatusHelper() {
    }

    public static Set<Integer> getActiveStatuses() {
        Set<Integer> nids = new HashSet<>();
        for (Concept status : ACTIVE_STATUSES) {
            nids.add(status.localize().getNid());
        }
        return nids;
    }
}
