// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.List;

/**
 * A description with all its versions.
 */
public interface I_DescriptionVersioned {

    List<I_DescriptionTuple> getTuples();

    List<I_DescriptionPart> getVersions();
}
