package au.gov.garvolia.factory;

/**
 * Supplies an instance of T.
 *
 * @param <T> the type supplied.
 */
public interface Factory<T> {

    /**
     * FactoryException is checked, so callers must handle a failure to supply.
     */
    T getInstance() throws FactoryException;
}
