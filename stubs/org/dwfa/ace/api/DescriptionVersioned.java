// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A plain {@link I_DescriptionVersioned}: each version is also a tuple.
 */
public class DescriptionVersioned implements I_DescriptionVersioned {

    private final List<DescriptionPart> versions;

    public DescriptionVersioned(DescriptionPart... versions) {
        this.versions = Arrays.asList(versions);
    }

    @Override
    public List<I_DescriptionTuple> getTuples() {
        return new ArrayList<I_DescriptionTuple>(versions);
    }

    @Override
    public List<I_DescriptionPart> getVersions() {
        return new ArrayList<I_DescriptionPart>(versions);
    }
}
