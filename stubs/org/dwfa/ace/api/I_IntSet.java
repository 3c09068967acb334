// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * A set of concept nids.
 */
public interface I_IntSet {

    void add(int value);

    boolean contains(int value);
}
