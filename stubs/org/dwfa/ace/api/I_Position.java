// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * A version on a path: what a viewer sees.
 */
public interface I_Position {

    int getPathId();

    int getVersion();
}
