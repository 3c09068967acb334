// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * A concept and its descriptions.
 */
public interface I_GetConceptData {

    List<I_DescriptionVersioned> getDescriptions() throws IOException;

    List<UUID> getUids() throws IOException;
}
