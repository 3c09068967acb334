// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

/**
 * Settings for a new terminology database; the stand-in has none.
 */
public class DatabaseSetupConfig {
}
