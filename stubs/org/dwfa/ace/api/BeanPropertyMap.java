// Stand-in for the org.dwfa terminology workbench API, which no registry serves: a plain
// replacement with only what this library calls, not the real class.
package org.dwfa.ace.api;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Named bean property values, written to a target through its setters.
 */
public class BeanPropertyMap {

    private final Map<String, Object> properties = new HashMap<>();

    public BeanPropertyMap with(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    /**
     * True for a property set to null too.
     */
    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /**
     * Calls the setter of each property, null values included.
     */
    public void writeTo(Object target) throws Exception {
        Map<String, Method> setters = new HashMap<>();
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(target.getClass()).getPropertyDescriptors()) {
            setters.put(descriptor.getName(), descriptor.getWriteMethod());
        }
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            Method setter = setters.get(property.getKey());
            if (setter == null) {
                throw new NoSuchMethodException("No setter for '" + property.getKey() + "' on " + target.getClass());
            }
            setter.invoke(target, property.getValue());
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BeanPropertyMap && properties.equals(((BeanPropertyMap) obj).properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }
}
