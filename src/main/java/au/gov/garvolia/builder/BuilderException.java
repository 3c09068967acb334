package au.gov.garvolia.builder;

/**
 * Unchecked failure of a {@link Builder}, wrapping its cause.
 */
public class BuilderException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The message is the cause's toString, or null when the cause is null.
     */
    public BuilderException(Throwable cause) {
        super(cause);
    }
}
