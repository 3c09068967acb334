// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * One version of a description, as read with the description.
 */
public interface I_DescriptionTuple extends I_DescriptionPart {
}
