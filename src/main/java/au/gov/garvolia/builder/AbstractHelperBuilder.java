/*
 * Collects named helper properties in a shared BeanPropertyMap through chained with-methods, then
 * build creates the helper class through its no-argument constructor and writes the collected
 * properties onto it. The concept overloads turn each concept into its native id through the
 * terminology factory and then pass the set to the I_IntSet overloads. withConfig turns
 * HelperConfig choices into property entries, so it and the other with-methods have to run before
 * build to take effect.
 */
package au.gov.garvolia.builder;

import au.gov.garvolia.helper.HelperConfig;

import java.util.Set;

import org.dwfa.ace.api.AbstractHelper;
import org.dwfa.ace.api.BeanPropertyMap;
import org.dwfa.ace.api.I_IntSet;
import org.dwfa.ace.api.I_Position;
import org.dwfa.ace.api.I_TermFactory;
import org.dwfa.ace.api.LocalVersionedTerminology;
import org.dwfa.ace.api.StatusHelper;
import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Shared functionality between builders to create {@link AbstractHelper} implementations.
 * The builder can be configured using {@link HelperConfig}
 * which can define which {@link AllowedStatuses} should be honoured during helper operations as well
 * as which {@link ViewPositions}.
 * 
 * <br/><br/>
 * For example:
 * <br/>
 * <code>
 * HelperConfig conf = new HelperConfig().withViewPositions(ViewPositions.PROFILE);<br/>
 * HelperBuilder&lt;DescriptionHelper&gt; builder = new DescriptionHelperBuilder().withConfig(conf);
 * </code>
 * <br/><br/>
 * The collected properties are written to the new helper instance when it is built.
 * 
 *
 * @param <T> an {@link AbstractHelper} implementation to create.
 */
public abstract class AbstractHelperBuilder<T extends AbstractHelper> implements HelperBuilder<T> {

    /**
     * Property names used as keys in props; setProperties writes them onto the helper through
     * props.writeTo.
     */
    protected static final String PROPERTY_USE_ACE_CONFIG = "useAceConfig";
    protected static final String PROPERTY_ALLOWED_STATUSES = "allowedStatuses";
    protected static final String PROPERTY_TYPES = "types";
    protected static final String PROPERTY_VIEW_POSITIONS = "viewPositions";
    
    /**
     * Builder state shared by every with-method and read once by build, so each built helper gets
     * the properties collected up to that point.
     */
    protected BeanPropertyMap props = new BeanPropertyMap();
    /**
     * The factory is taken when the builder is constructed and is used only to create new I_IntSet
     * instances.
     */
    protected I_TermFactory termFactory = LocalVersionedTerminology.get();
    protected HelperConfig config;
    private Class<T> helperType;
    
    public AbstractHelperBuilder(Class<T> helperType) {
        this.helperType = helperType;
    }
    
    @Override
    public AbstractHelperBuilder<T> withConfig(HelperConfig config) throws BuilderException{
        this.config = config;
        // PROFILE has no case here, so nothing is recorded for it and the helper keeps its own
        // default. ALL records an explicit null, and ALL_ACTIVE records a new set filled with
        // every id from StatusHelper.getActiveStatuses.
        switch (config.getUseAllowedStatuses()) {
        case ALL :
            props.with(PROPERTY_ALLOWED_STATUSES, null);
            break;
        case ALL_ACTIVE :
            I_IntSet statusSet = termFactory.newIntSet();
            Set<Integer> allActiveStatusIds = StatusHelper.getActiveStatuses();
            for (Integer statusId : allActiveStatusIds) {
                statusSet.add(statusId);
            }
            props.with(PROPERTY_ALLOWED_STATUSES, statusSet);
            break;
        }
        // Only ALL records anything (an explicit null); PROFILE leaves view positions unset.
        switch (config.getUseViewPositions()) {
        case ALL :
            props.with(PROPERTY_VIEW_POSITIONS, null);
            break;
        }
        return this;
    }

    @Override
    public AbstractHelperBuilder<T> withViewPositions(Set<I_Position> viewPositions) {
        props.with(PROPERTY_VIEW_POSITIONS, viewPositions);
        return this;
    }

    @Override
    public AbstractHelperBuilder<T> withTypes(I_ManifestUniversally... concepts) throws BuilderException{
        try {
            I_IntSet relTypes = termFactory.newIntSet();
            for (I_ManifestUniversally uConcept : concepts) {
                // Example: two concepts give a set of their two native ids. A failure in localize
                // is caught below and rethrown as BuilderException.
                relTypes.add(uConcept.localize().getNid());
            }
            // Passing the set to the I_IntSet overload keeps a single place that stores
            // PROPERTY_TYPES.
            withTypes(relTypes);
            return this;
        } catch (Exception e) {
            throw new BuilderException(e);
        }
    }
    
    @Override
    public AbstractHelperBuilder<T> withTypes(I_IntSet types) {
        props.with(PROPERTY_TYPES, types);
        return this;
    }

    @Override
    public AbstractHelperBuilder<T> withAllowedStatuses(
            I_ManifestUniversally... concepts) throws BuilderException {
        try {
            I_IntSet allowedStatuses = termFactory.newIntSet();
            for (I_ManifestUniversally uConcept : concepts) {
                // Each concept is turned into its native id, just as in withTypes.
                allowedStatuses.add(uConcept.localize().getNid());
            }
            withAllowedStatuses(allowedStatuses);
            return this;
        } catch (Exception e) {
            throw new BuilderException(e);
        }
    }
    
    @Override
    public AbstractHelperBuilder<T> withAllowedStatuses(I_IntSet allowedStatuses) {
        props.with(PROPERTY_ALLOWED_STATUSES, allowedStatuses);
        return this;
    }

    @Override
    public AbstractHelperBuilder<T> withUseAceConfig(Boolean useAceConfig) throws BuilderException {
        props.with(PROPERTY_USE_ACE_CONFIG, useAceConfig);
        return this;
    }

    public void setProperties(Object target) throws BuilderException {
        try {
            // Any failure while writing a property is wrapped in a BuilderException.
            props.writeTo(target);
        } catch (Exception e) {
            throw new BuilderException(e);
        }
    }

    @Override
    public T build() throws BuilderException {
        try {
            // Class.newInstance needs an accessible no-argument constructor on helperType; any
            // failure is wrapped in a BuilderException.
            T helper = helperType.newInstance();
            // Properties are written after construction, so they replace whatever the helper's
            // constructor set.
            setProperties(helper);
            return helper;
        } catch (Exception e) {
            throw new BuilderException(e);
        }
    }
    
    /**
     * Builders whose class is assignable to this builder's class are compared by
     * their property maps.
     */
    @Override
    public boolean equals(Object obj) {
        // When obj is of this builder's class or a subclass, the two property maps decide
        // equality; otherwise Object.equals compares identity.
        if(this.getClass().isAssignableFrom(obj.getClass())) {
            return this.props.equals(this.getClass().cast(obj).props);
        } else {
            return super.equals(obj);
        }
    }

    
}
