// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.tapi;

/**
 * A concept in the local terminology.
 */
public interface I_LocalConcept {

    int getNid();
}
