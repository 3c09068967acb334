package au.gov.garvolia.builder;

import au.gov.garvolia.helper.DescriptionHelper;

import java.util.Set;

import org.dwfa.ace.api.I_IntSet;
import org.dwfa.ace.api.StatusHelper;

/**
 * Builder for {@link DescriptionHelper} instances. By default this builder will set any defined
 * allowed statuses internally, if no statues are defined and the helper does not have an ACE
 * profile then allowed statuses will be set to all active statuses. Otherwise if allowed statuses
 * are not set and the helper has loaded an ACE profile then the helper default will be retained and
 * no setter is called.
 *
 */
public class DescriptionHelperBuilder extends AbstractHelperBuilder<DescriptionHelper> {

    public DescriptionHelperBuilder(){
        super(DescriptionHelper.class);
    }

    /* (non-Javadoc)
     * @see au.gov.garvolia.builder.AbstractHelperBuilder#build()
     */
    @Override
    public DescriptionHelper build() throws BuilderException {
        // Collected properties are written before the check below, so a status set from the
        // builder always wins.
        DescriptionHelper newHelper = super.build();
        try {
            // hasProperty is true even for a null value, so config ALL keeps null statuses and
            // active statuses are not filled in.
            boolean hasBuilderDefinedStatuses = props.hasProperty(PROPERTY_ALLOWED_STATUSES);
            // This depends on isUsingAceProfile being readable right after the properties are
            // written.
            if (!hasBuilderDefinedStatuses && !newHelper.isUsingAceProfile()) {
                I_IntSet statusSet = termFactory.newIntSet();
                Set<Integer> allActiveStatuses = StatusHelper.getActiveStatuses();
                for (Integer activeStatus : allActiveStatuses) {
                    statusSet.add(activeStatus);
                }
                newHelper.setAllowedStatuses(statusSet);
            }
            return newHelper;
        } catch (Exception e) {
            throw new BuilderException(e);
        }
    }    
}
