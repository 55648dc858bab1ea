/*
 * Reads every public static int field of R's nested classes by reflection, checks that each id's
 * top byte is 0x7f, that ids in one class share their second byte, and that no id repeats, then
 * pins one layout id.
 */
package com.ralnerex.science18705;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first field of each nested class fixes the expected second byte, and later
                // fields must match it.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(field.getName(), (int) typeByte, (id >> 16) & 0xff);
                // Set.add returns false for a repeated id, which fails the assertion.
                assertTrue(field.getName(), seen.add(id));
            }
        }
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
