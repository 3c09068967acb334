package au.gov.garvolia.builder;

/**
 * Creates a configured instance of T.
 *
 * @param <T> the type built.
 */
public interface Builder<T> {

    /**
     * Failures come as the unchecked BuilderException, so callers need no throws clause.
     */
    T build() throws BuilderException;
}
