// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * A plain {@link I_Position}.
 */
public class Position implements I_Position {

    private final int pathId;
    private final int version;

    public Position(int pathId, int version) {
        this.pathId = pathId;
        this.version = version;
    }

    @Override
    public int getPathId() {
        return pathId;
    }

    @Override
    public int getVersion() {
        return version;
    }
}
