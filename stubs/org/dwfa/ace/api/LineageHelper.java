// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * Helper for a concept's lineage; the stand-in holds only the shared helper properties.
 */
public class LineageHelper extends AbstractHelper {
}
