/*
 * Builds LineageHelper instances using only the shared property handling of AbstractHelperBuilder.
 */
package au.gov.garvolia.builder;

import org.dwfa.ace.api.LineageHelper;

/**
 * Builder for {@link LineageHelper} instances.
 *
 */
public class LineageHelperBuilder extends AbstractHelperBuilder<LineageHelper> {

    public LineageHelperBuilder(){
        super(LineageHelper.class);
    }
}
