// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.util.HashSet;
import java.util.Set;

/**
 * An {@link I_IntSet}, equal to another by content.
 */
public class IntSet implements I_IntSet {

    private final Set<Integer> values = new HashSet<>();

    @Override
    public void add(int value) {
        values.add(value);
    }

    @Override
    public boolean contains(int value) {
        return values.contains(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntSet && values.equals(((IntSet) obj).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
