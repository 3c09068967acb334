/*
 * Checks that a HelperConfig notifies its observers only when a with call actually changes a
 * value.
 */
package au.gov.garvolia.helper;

import static org.junit.Assert.assertEquals;

import au.gov.garvolia.helper.HelperConfig.AllowedStatuses;
import au.gov.garvolia.helper.HelperConfig.ViewPositions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HelperConfigTest {

    @Test
    public void observersAreToldOfRealChangesOnly() {
        HelperConfig config = new HelperConfig();
        final List<Object> notices = new ArrayList<Object>();
        config.addObserver((observable, arg) -> notices.add(observable));

        // No notice is expected, so these values must match the config's defaults.
        config.withAllowedStatuses(AllowedStatuses.ALL_ACTIVE).withViewPositions(ViewPositions.ALL);
        assertEquals(0, notices.size());
        // Two real changes are expected to give exactly two notices.
        config.withAllowedStatuses(AllowedStatuses.ALL).withViewPositions(ViewPositions.PROFILE);
        assertEquals(2, notices.size());
    }
}
