// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * One version of a description.
 */
public interface I_DescriptionPart {

    int getVersion();

    int getPathId();

    int getTypeId();

    int getStatusId();

    String getText();
}
