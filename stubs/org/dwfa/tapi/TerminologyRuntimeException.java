// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.tapi;

/**
 * Unchecked terminology failure, wrapping its cause.
 */
public class TerminologyRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TerminologyRuntimeException(Throwable cause) {
        super(cause);
    }
}
