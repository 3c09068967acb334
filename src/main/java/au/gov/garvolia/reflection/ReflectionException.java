/*
 * Unchecked exception for the reflection utilities. One constructor takes a bare message and the
 * other also keeps the underlying cause.
 */
package au.gov.garvolia.reflection;

/**
 * Unchecked failure of a {@link ReflectionUtils} call.
 */
public class ReflectionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
