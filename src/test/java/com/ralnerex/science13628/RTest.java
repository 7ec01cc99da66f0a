/*
 * Walks every nested class of R by reflection and checks each public field's int id: top byte
 * 0x7f, one shared second byte per class, no repeat across classes, no class without ids, and
 * twenty distinct ids overall.
 */
package com.ralnerex.science13628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTheAppPackageAndOneTypePerClassAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer classType = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For id 0x7f020001 this gives 0x02.
                int typeByte = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field's byte sets the value every later field of the class must match.
                if (classType == null) {
                    classType = typeByte;
                }
                assertEquals(name, (int) classType, typeByte);
                assertTrue(name + " repeats an id", seen.add(id));
            }
            assertTrue(type.getSimpleName() + " has no ids", classType != null);
        }
        assertEquals(20, seen.size());
    }
}
