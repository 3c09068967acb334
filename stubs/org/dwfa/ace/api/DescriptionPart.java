// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * A plain version of a description.
 */
public class DescriptionPart implements I_DescriptionTuple {

    private final String text;
    private final int typeId;
    private final int statusId;
    private final int pathId;
    private final int version;

    public DescriptionPart(String text, int typeId, int statusId, int pathId, int version) {
        this.text = text;
        this.typeId = typeId;
        this.statusId = statusId;
        this.pathId = pathId;
        this.version = version;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public int getPathId() {
        return pathId;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    @Override
    public int getStatusId() {
        return statusId;
    }

    @Override
    public String getText() {
        return text;
    }
}
