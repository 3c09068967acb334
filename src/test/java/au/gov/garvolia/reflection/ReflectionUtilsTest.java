/*
 * Exercises ReflectionUtils against a private nested class whose members are all private. It
 * covers reading and writing instance and static fields, invoking instance and static methods, and
 * building objects from arguments, including primitives parsed from strings. It also checks the
 * failure reported in each case, and the last test builds primitives from four threads at once.
 */
package au.gov.garvolia.reflection;

import static au.gov.garvolia.reflection.ReflectionUtils.*;
import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class ReflectionUtilsTest {

    @SuppressWarnings("unused")
    private static class Target {
        private static String shared = "shared";
        private Integer value;

        private Target(Integer value) {
            this.value = value;
        }

        private String describe(String prefix) {
            return prefix + value;
        }

        private static Integer twice(Integer number) {
            return number * 2;
        }

        private void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    @Test
    public void privateFields() {
        Target target = new Target(1);
        // The field is an Integer, so the int 5 autoboxes and is accepted.
        setFieldValue(target, "value", 5);
        assertEquals(Integer.valueOf(5), getFieldValue(target, "value"));
        // The static field changes for the whole class, so later tests in the same run see
        // 'changed'.
        setStaticField(Target.class, "shared", "changed");
        assertEquals("changed", getStaticFieldValue(Target.class, "shared"));

        assertThrows(ReflectionException.class, () -> getFieldValue(target, "missing"));
        // A String cannot be stored in the Integer field, and this is reported as
        // ReflectionException.
        assertThrows(ReflectionException.class, () -> setFieldValue(target, "value", "text"));
    }

    @Test
    public void privateMethods() throws Exception {
        Target target = new Target(3);
        assertEquals("value 3", invokePrivateMethod(target, "describe", "value "));
        assertEquals(Integer.valueOf(8), invokePrivateStaticMethod(Target.class, "twice", 4));

        assertThrows(ReflectionException.class, () -> invokePrivateMethod(target, "missing"));
        // An exception thrown inside the invoked method is not wrapped in ReflectionException. It
        // comes back as InvocationTargetException, with the original exception as its cause.
        InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
                () -> invokePrivateMethod(target, "fail", "broken"));
        assertEquals("broken", thrown.getCause().getMessage());
    }

    @Test
    public void instantiateObject() {
        Target target = ReflectionUtils.instantiateObject(Target.class, 7);
        assertEquals(Integer.valueOf(7), target.value);
        // For a primitive type, the single argument is a string parsed into its wrapper, so "42"
        // gives Integer 42.
        assertEquals(Integer.valueOf(42), ReflectionUtils.instantiateObject(int.class, "42"));

        // These calls are rejected: void, a char made from more than one character, a non-string
        // argument for a primitive, and more than one argument.
        assertThrows(ReflectionException.class, () -> ReflectionUtils.instantiateObject(void.class, ""));
        assertThrows(ReflectionException.class, () -> ReflectionUtils.instantiateObject(char.class, "ab"));
        assertThrows(ReflectionException.class, () -> ReflectionUtils.instantiateObject(int.class, 42));
        assertThrows(ReflectionException.class, () -> ReflectionUtils.instantiateObject(int.class, "4", "2"));
    }

    @Test
    public void instantiatePrimitiveFromConcurrentThreads() throws Exception {
        // Four threads each convert their own 100000 numbers, starting at offsets 0, 100000,
        // 200000 and 300000. Any value mixed up between threads fails the equality check.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
        for (int thread = 0; thread < 4; thread++) {
            final int offset = thread * 100000;
            results.add(pool.submit(() -> {
                for (int i = offset; i < offset + 100000; i++) {
                    if (!Integer.valueOf(i).equals(ReflectionUtils.instantiateObject(int.class, String.valueOf(i)))) {
                        return false;
                    }
                }
                return true;
            }));
        }
        pool.shutdown();
        for (Future<Boolean> result : results) {
            // get waits for each thread and rethrows any exception it threw.
            assertTrue(result.get());
        }
    }
}
