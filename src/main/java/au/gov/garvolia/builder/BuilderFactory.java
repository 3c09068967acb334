package au.gov.garvolia.builder;

import org.dwfa.ace.api.AbstractHelper;

/**
 * Creates builders for helper types that have no dedicated builder class.
 */
public class BuilderFactory {
    /* anonymous concrete builder for the given helper type */
    public static <T extends AbstractHelper> HelperBuilder<T> get(Class<T> helperType){
        // The empty braces make an anonymous subclass, because AbstractHelperBuilder is abstract.
        return new AbstractHelperBuilder<T>(helperType){};
    }
}
