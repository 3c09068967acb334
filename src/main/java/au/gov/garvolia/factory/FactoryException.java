package au.gov.garvolia.factory;

/**
 * Thrown when a {@link Factory} cannot supply an instance.
 */
public class FactoryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Takes only a message, so no underlying cause is kept.
     */
    public FactoryException(String message) {
        super(message);
    }
}
