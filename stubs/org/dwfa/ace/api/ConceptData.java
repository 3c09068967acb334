// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.List;
import java.util.UUID;

/**
 * A plain {@link I_GetConceptData}.
 */
public class ConceptData implements I_GetConceptData {

    private final List<UUID> uids;
    private final List<I_DescriptionVersioned> descriptions;

    public ConceptData(List<UUID> uids, List<I_DescriptionVersioned> descriptions) {
        this.uids = uids;
        this.descriptions = descriptions;
    }

    @Override
    public List<I_DescriptionVersioned> getDescriptions() {
        return descriptions;
    }

    @Override
    public List<UUID> getUids() {
        return uids;
    }
}
