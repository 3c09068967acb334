// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.Set;

/**
 * Base of the helpers: bean properties that say which statuses, types and view positions a
 * helper allows. A null set allows everything.
 */
public abstract class AbstractHelper {

    private Boolean useAceConfig;
    private I_IntSet allowedStatuses;
    private I_IntSet types;
    private Set<I_Position> viewPositions;

    public void setUseAceConfig(Boolean useAceConfig) {
        this.useAceConfig = useAceConfig;
    }

    public void setAllowedStatuses(I_IntSet allowedStatuses) {
        this.allowedStatuses = allowedStatuses;
    }

    public void setTypes(I_IntSet types) {
        this.types = types;
    }

    public void setViewPositions(Set<I_Position> viewPositions) {
        this.viewPositions = viewPositions;
    }

    /**
     * The stand-in has no user profile, so a helper using it keeps its defaults.
     */
    public boolean isUsingAceProfile() {
        return Boolean.TRUE.equals(useAceConfig);
    }

    public boolean isAllowedStatus(int statusId) {
        return allowedStatuses == null || allowedStatuses.contains(statusId);
    }

    public boolean isAllowedType(int typeId) {
        return types == null || types.contains(typeId);
    }

    /**
     * A part is in view when a view position is on its path and not older than the part.
     */
    public boolean isAllowedView(int version, int pathId) {
        if (viewPositions == null) {
            return true;
        }
        for (I_Position position : viewPositions) {
            if (position.getPathId() == pathId && position.getVersion() >= version) {
                return true;
            }
        }
        return false;
    }
}
