/*
 * Turns a string into a boxed value of a chosen primitive type. Each enum constant pairs a
 * primitive class with its own parser object. generate first stores the string in that parser with
 * setValueOf and then asks it for the result with getInstance, so the two calls must stay in that
 * order and under the constant's lock. getPrimitiveClass lets callers find the constant for a
 * given class, as ReflectionUtils does by scanning all constants.
 */
package au.gov.garvolia.reflection;

import au.gov.garvolia.factory.Factory;
import au.gov.garvolia.factory.FactoryException;

enum Primitive {

    /**
     * Nine constants, one for each primitive class including void; a lookup that scans values()
     * compares clazz against these classes in declaration order.
     */
    BOOLEAN(boolean.class, new BooleanFactory()), 
    BYTE(byte.class, new ByteFactory()), 
    CHARACTER(char.class, new CharacterFactory()), 
    SHORT(short.class, new ShortFactory()), 
    INTEGER(int.class, new IntegerFactory()), 
    LONG(long.class, new LongFactory()), 
    FLOAT(float.class, new FloatFactory()), 
    DOUBLE(double.class, new DoubleFactory()), 
    VOID(void.class, new VoidFactory());

    private final Class primitiveClass;
    /**
     * Each constant keeps one factory instance, so every generate call overwrites the value left
     * by the previous one; generate is synchronized so that concurrent calls do not interleave.
     */
    private final StringConstructorFactory factory;

    private Primitive(Class clazz, StringConstructorFactory generatorFactory) {
        this.primitiveClass = clazz;
        this.factory = generatorFactory;
    }

    /**
     * Locks on the constant itself, so two threads generating INTEGER values wait for each other
     * while BOOLEAN and INTEGER can run at once. The cast to T is unchecked: generate("7") on
     * INTEGER returns an Integer 7, and assigning it to a mismatched type fails only at the caller
     * with a ClassCastException.
     */
    synchronized <T> T generate(String valueOf) throws FactoryException {
        return (T) factory.setValueOf(valueOf).getInstance();
    }

    public Class getPrimitiveClass() {
        return primitiveClass;
    }

    /**
     * Adds a setter that stores the source string and returns the same object as a Factory, so
     * setValueOf(s).getInstance() parses s in one expression.
     */
    private interface StringConstructorFactory<T> extends Factory {

        Factory<T> setValueOf(String valueOf);
    }

    private static class BooleanFactory implements StringConstructorFactory<Boolean> {

        /**
         * Holds the string from the last setValueOf until getInstance reads it; the other parsers
         * below keep their string the same way.
         */
        private transient String value;

        public Boolean getInstance() throws FactoryException {
            // Boolean.valueOf yields true only for "true" in any letter case; "yes" or "1" both
            // give false, and no input raises an error.
            return Boolean.valueOf(value);
        }

        public Factory<Boolean> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class ByteFactory implements StringConstructorFactory<Byte> {

        private transient String value;

        public Byte getInstance() throws FactoryException {
            return Byte.valueOf(value);
        }

        public Factory<Byte> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class CharacterFactory implements StringConstructorFactory<Character> {

        private transient String value;

        public Character getInstance() throws FactoryException {
            // Accepts at most one UTF-16 unit: "a" gives 'a', while "ab" is rejected with a
            // FactoryException, and so is a character outside the Basic Multilingual Plane because
            // it takes two units.
            if (value.toCharArray().length > 1) {
                throw new FactoryException(String.format("Character value '%1$s' is too large", value));
            }
            return this.value.toCharArray()[0];
        }

        public Factory<Character> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class ShortFactory implements StringConstructorFactory<Short> {

        private transient String value;

        public Short getInstance() throws FactoryException {
            return Short.valueOf(value);
        }

        public Factory<Short> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class IntegerFactory implements StringConstructorFactory<Integer> {

        private transient String value;

        public Integer getInstance() throws FactoryException {
            return Integer.valueOf(value);
        }

        public Factory<Integer> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class LongFactory implements StringConstructorFactory<Long> {

        private transient String value;

        public Long getInstance() throws FactoryException {
            return Long.valueOf(value);
        }

        public Factory<Long> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class FloatFactory implements StringConstructorFactory<Float> {

        private transient String value;

        public Float getInstance() throws FactoryException {
            return Float.valueOf(value);
        }

        public Factory<Float> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class DoubleFactory implements StringConstructorFactory<Double> {

        private transient String value;

        public Double getInstance() throws FactoryException {
            return Double.valueOf(value);
        }

        public Factory<Double> setValueOf(String valueOf) {
            this.value = valueOf;
            return this;
        }
    }

    private static class VoidFactory implements StringConstructorFactory<Void> {

        /**
         * Nothing can be made for void, so every call ends in a FactoryException whatever string
         * was set.
         */
        public Void getInstance() throws FactoryException {
            throw new FactoryException("Cannot Instantiate Type Void");
        }

        /**
         * Ignores the string because getInstance never reads it.
         */
        public Factory<Void> setValueOf(String valueOf) {
            return this;
        }
    }
}
