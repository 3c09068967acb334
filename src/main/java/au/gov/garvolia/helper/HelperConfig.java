/*
 * Holds two policy choices for helper builders, which AbstractHelperBuilder.withConfig reads, and
 * notifies its Observers whenever either choice actually changes. The with-methods call the
 * setters and return this so calls can be chained. The defaults are ALL_ACTIVE statuses and ALL
 * view positions.
 */
package au.gov.garvolia.helper;

import java.util.Observable;

/**
 * A configuration options object to define default behaviour for certain helper classes.
 * 
 *
 */
public class HelperConfig extends Observable {
    
    /**
     * withConfig records nothing for PROFILE, records null for ALL and records the active status
     * set for ALL_ACTIVE.
     */
    public enum AllowedStatuses {
        PROFILE,
        ALL_ACTIVE,
        ALL
    }
    
    public enum ViewPositions {
        PROFILE,
        ALL
    }
    
    protected AllowedStatuses useAllowedStatuses = AllowedStatuses.ALL_ACTIVE;
    
    protected ViewPositions useViewPositions = ViewPositions.ALL;
    
    public AllowedStatuses getUseAllowedStatuses() {
        return useAllowedStatuses;
    }

    public ViewPositions getUseViewPositions() {
        return useViewPositions;
    }
    
    public void setUseAllowedStatuses(AllowedStatuses useAllowedStatuses) {
        // Setting the current value again does nothing and sends no notification.
        if (this.useAllowedStatuses != useAllowedStatuses) {
            this.useAllowedStatuses = useAllowedStatuses;
            // Observable only notifies observers after setChanged, so this call has to come before
            // notifyObservers.
            setChanged();
            notifyObservers();
        }
    }
    
    public void setUseViewPositions(ViewPositions useViewPositions) {
        if (this.useViewPositions != useViewPositions) {
            this.useViewPositions = useViewPositions;
            setChanged();
            notifyObservers();
        }
    }
    
    public HelperConfig withAllowedStatuses(AllowedStatuses allowedStatuses) {
        setUseAllowedStatuses(allowedStatuses);
        return this;
    }
    
    public HelperConfig withViewPositions(ViewPositions viewPositions) {
        setUseViewPositions(viewPositions);
        return this;
    }
    
}
