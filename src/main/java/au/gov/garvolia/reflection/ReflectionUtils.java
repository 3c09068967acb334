/*
 * Static helpers that read and write fields, call methods and build objects through reflection
 * while bypassing Java access checks. Every lookup is by exact name on one class, and method and
 * constructor lookups derive the parameter types from the runtime classes of the supplied
 * arguments. Checked reflection errors are rethrown as ReflectionException with a formatted
 * message and the original as cause, except InvocationTargetException from the invoke helpers,
 * which passes through. Primitive types are routed to Primitive, which parses a single string
 * argument.
 */
package au.gov.garvolia.reflection;

import au.gov.garvolia.factory.FactoryException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionUtils {

    private static final String CANNOT_ACCESS_FIELD_MESG = "Cannot Access Field '%1$s' in class '%2$s'.";
    private static final String CANNOT_ACCESS_METHOD_MESG = "Cannot Access Method '%1$s' in class '%2$s'.";

    private ReflectionUtils() {
        /* NOOP */
    }

    /**
     * Uses getDeclaredField, so only fields declared directly in clazz are found; a field
     * inherited from a superclass produces the does-not-exist ReflectionException.
     * setAccessible(true) makes private and protected fields usable by the helpers below.
     */
    public static Field getField(Class<?> clazz, String fieldName) {

        try {
            final Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;

        } catch (NoSuchFieldException ex) {
            throw new ReflectionException(String.format("Field '%1$s' does not exist in class '%2$s'.", fieldName, clazz),
                    ex);

        } catch (SecurityException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_FIELD_MESG, fieldName, clazz), ex);
        }
    }

    public static <T> T getFieldValue(Object target, String fieldName) {

        // Looks the field up on the runtime class of target, so a field declared only in a parent
        // class is not found even though target inherits it.
        final Field field = getField(target.getClass(), fieldName);
        field.setAccessible(true);

        try {

            // Field.get boxes primitive values, so an int field comes back as an Integer; the cast
            // to T is unchecked and a wrong expected type shows up as a ClassCastException at the
            // caller.
            return (T) field.get(target);

        } catch (IllegalArgumentException ex) {
            throw new ReflectionException(String.format("The specified object is not an instance of the type '%1$s'",
                    target.getClass()), ex);

        } catch (IllegalAccessException ex) {

            throw new ReflectionException(String.format(CANNOT_ACCESS_FIELD_MESG, fieldName, target.getClass()), ex);
        }
    }

    public static void setFieldValue(Object target, String fieldName, Object value) {

        final Field field = getField(target.getClass(), fieldName);
        field.setAccessible(true);

        try {

            // Field.set unboxes and widens where Java allows, so an Integer can go into a long
            // field, but a String into an int field, or null into any primitive field, throws
            // IllegalArgumentException, reported below with the expected type and the value's
            // class or null.
            field.set(target, value);

        } catch (IllegalArgumentException ex) {
            throw new ReflectionException(String.format("Field '%2$s' on '%1$s' expected '%3$s', but received '%4$s'",
                    target.getClass(), fieldName, field.getType(), value == null ? null : value.getClass()), ex);

        } catch (IllegalAccessException ex) {

            throw new ReflectionException(String.format(CANNOT_ACCESS_FIELD_MESG, fieldName, target.getClass()), ex);
        }
    }

    public static <T> T getStaticFieldValue(Class<?> clazz, String fieldName) {

        final Field field = getField(clazz, fieldName);
        field.setAccessible(true);

        try {

            // A null receiver is what Field.get takes for a static field.
            return (T) field.get(null);

        } catch (IllegalArgumentException ex) {
            throw new ReflectionException(String.format("The specified Class is not of the type '%1$s' nor is it a subclass", clazz), ex);

        } catch (IllegalAccessException ex) {

            throw new ReflectionException(String.format(CANNOT_ACCESS_FIELD_MESG, fieldName, clazz), ex);
        }
    }

    public static void setStaticField(Class<?> clazz, String fieldName, Object value) {

        final Field field = getField(clazz, fieldName);
        field.setAccessible(true);

        try {

            field.set(null, value);

        } catch (IllegalArgumentException ex) {
            throw new ReflectionException(String.format("The specified Class is not of the type '%1$s' nor is it a subclass", clazz),
                    ex);

        } catch (IllegalAccessException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_FIELD_MESG, fieldName, clazz), ex);
        }
    }

    /**
     * Finds the method by name and by the exact runtime classes of args, so a method declared with
     * an int parameter is not found when called with an Integer, nor one taking Object when called
     * with a String. An exception thrown inside the called method arrives wrapped in
     * InvocationTargetException and is not converted.
     */
    public static <T> T invokePrivateMethod(Object target, String methodName, Object... args) throws InvocationTargetException {

        final Class<?>[] argumentClasses = toClassArray(args);

        try {

            final Method method = target.getClass().getDeclaredMethod(methodName, argumentClasses);
            method.setAccessible(true);
            return (T) method.invoke(target, args);

        } catch (NoSuchMethodException ex) {
            throw new ReflectionException(String.format("Method '%1$s' does not exist in class '%2$s'.",
                    methodName, target.getClass()), ex);
        } catch (IllegalAccessException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_METHOD_MESG,
                    methodName, target.getClass()), ex);
        } catch (SecurityException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_METHOD_MESG, methodName, target.getClass()), ex);
        }
    }

    public static <T> T invokePrivateStaticMethod(Class clazz, String methodName, Object... args) throws InvocationTargetException {

        final Class<?>[] argumentClasses = toClassArray(args);

        try {

            final Method method = clazz.getDeclaredMethod(methodName, argumentClasses);
            method.setAccessible(true);
            // Method.invoke ignores the receiver for a static method, so passing clazz here has no
            // effect on the call.
            return (T) method.invoke(clazz, args);

        } catch (NoSuchMethodException ex) {
            throw new ReflectionException(String.format("Method '%1$s' does not exist in class '%2$s'.", methodName, clazz), ex);

        } catch (IllegalAccessException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_METHOD_MESG, methodName, clazz), ex);
            
        } catch (SecurityException ex) {
            throw new ReflectionException(String.format(CANNOT_ACCESS_METHOD_MESG, methodName, clazz), ex);
        }
    }

    public static <T extends Member> boolean isPublic(T member) {
        return Modifier.isPublic(member.getModifiers());
    }

    /**
     * Example: instantiateObject(int.class, "42") takes the primitive branch and returns an
     * Integer 42, while instantiateObject(StringBuilder.class, "ab") finds the
     * StringBuilder(String) constructor and returns a new builder holding "ab". void.class also
     * counts as primitive, so it reaches Primitive.VOID and ends in a ReflectionException.
     */
    public static <T> T instantiateObject(Class<?> clazz, Object... constructorArgs) {

        try {

            T instantiatedObject;

            if (clazz.isPrimitive()) {

                validatePrimitiveArgs(constructorArgs);
                final String stringArg = constructorArgs[0].toString();
                instantiatedObject = instantiatePrimitive(clazz, stringArg);

            } else {

                instantiatedObject = instantiateNonPrimitive(clazz, constructorArgs);
            }

            return instantiatedObject;

        } catch (NoSuchMethodException ex) {
            throw new ReflectionException(String.format("Constructor does not exist in class '%1$s'.", clazz), ex);

        } catch (SecurityException ex) {
            throw new ReflectionException(String.format("Cannot Access Constructor for class '%1$s'", clazz), ex);

        } catch (InstantiationException ex) {
            // Raised, for example, when clazz is abstract.
            throw new ReflectionException(String.format("Cannot Instantiate '%1$s': '%2$s'", clazz.getName(),
                    ex.getMessage()), ex);

        } catch (IllegalAccessException ex) {
            throw new ReflectionException(String.format("Cannot Access Constructor for class '%1$s'", clazz), ex);

        } catch (InvocationTargetException ex) {
            // Wraps an exception thrown by the constructor body itself, keeping it as the cause.
            throw new ReflectionException(String.format("The Constructor for '%1$s' threw an exception: '%2$s'",
                    clazz.getName(), ex.getMessage()), ex);
        }
    }

    private static <T> T instantiateNonPrimitive(Class<?> clazz, Object... constructorArgs)
            throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {

        final Class<?>[] argumentClasses = toClassArray(constructorArgs);
        final Constructor<?> constructor = clazz.getDeclaredConstructor(argumentClasses);
        // Allows private constructors, so a class with only a private no-argument constructor can
        // still be built when no arguments are passed.
        constructor.setAccessible(true);
        return (T) constructor.newInstance(constructorArgs);
    }

    private static <T> T instantiatePrimitive(Class<?> clazz, String value) throws InvocationTargetException {

        // Scans the constants in declaration order and returns the first whose class equals clazz;
        // a FactoryException from parsing, such as a two-character string for char, becomes a
        // ReflectionException naming the type.
        for (Primitive primitive : Primitive.values()) {

            if (clazz.equals(primitive.getPrimitiveClass())) {
                try {
                    return primitive.generate(value);
                } catch (FactoryException ex) {
                    throw new ReflectionException(String.format("Cannot Generate instance of '%1$s'", clazz.getName()), ex);
                }
            }
        }

        // Reached only when no constant's class equals clazz.
        throw new ReflectionException(String.format("Type '%1$s' is not Primitive", clazz.getName()));
    }

    private static Class<?>[] toClassArray(Object... args) {

        // The array keeps the order of args, which getDeclaredMethod and getDeclaredConstructor
        // rely on to match parameter positions; no arguments yields an empty array and so selects
        // the no-argument member.
        final List<Class<?>> list = new ArrayList<Class<?>>(args.length);
        for (Object object : args) {
            list.add(object.getClass());
        }

        return list.toArray(new Class[list.size()]);
    }

    private static void validatePrimitiveArgs(Object[] constructorArgs) throws ReflectionException {

        // Primitives take exactly one argument and it must be a String, so
        // instantiateObject(int.class, 42) with an Integer is rejected here rather than parsed.
        if (constructorArgs.length != 1 || !(constructorArgs[0] instanceof String)) {
            throw new ReflectionException("Primitive Type requires exactly one String for Instantiation");
        }
    }
}
