/*
 * Reflects over R's nested classes and checks every static int field's top byte, per-class middle
 * byte and uniqueness.
 */
package com.ralnerex.science19023;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageWithOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                // getInt(null) reads a static field; an instance field here would throw instead.
                int id = field.getInt(null);
                assertTrue(field.getName(), id >>> 24 == 0x7f);
                // Bits 16 to 23 are the type byte, so 0x7f030005 yields 0x03.
                kindTypes.add(id >>> 16 & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
            // Each class must yield exactly one type byte, and no earlier class may have used it.
            assertTrue(kind.getName(), kindTypes.size() == 1 && types.add(kindTypes.iterator().next()));
        }
        assertTrue(ids.size() == 20);
    }
}
