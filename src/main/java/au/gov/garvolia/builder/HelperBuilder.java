/*
 * Declares the chained configuration calls for helper builders: each returns the builder. The
 * concept overloads take universal concept references, and the I_IntSet overloads take ids that
 * are already native.
 */
package au.gov.garvolia.builder;

import au.gov.garvolia.helper.HelperConfig;

import java.util.Set;

import org.dwfa.ace.api.I_IntSet;
import org.dwfa.ace.api.I_Position;
import org.dwfa.tapi.I_ManifestUniversally;

/**
 * Specialisation of {@link Builder} for {@link AbstractHelper} instances.
 *
 * @param <T> an {@link AbstractHelper} implementation to return.
 */
public interface HelperBuilder<T> extends Builder<T> {

    HelperBuilder<T> withConfig(HelperConfig config);

    HelperBuilder<T> withViewPositions(Set<I_Position> viewPositions);

    HelperBuilder<T> withTypes(I_ManifestUniversally... types);

    HelperBuilder<T> withTypes(I_IntSet types);

    HelperBuilder<T> withAllowedStatuses(I_ManifestUniversally... allowedStatusConcepts);

    HelperBuilder<T> withAllowedStatuses(I_IntSet allowedStatuses);

    HelperBuilder<T> withUseAceConfig(Boolean useAceConfig);

}
