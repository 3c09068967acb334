// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * Entry to an open terminology.
 */
public interface I_TermFactory {

    I_IntSet newIntSet();
}
