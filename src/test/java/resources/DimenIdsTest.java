/*
 * Reads the public static int fields of DimenIds by reflection, sorts them by name, and requires
 * more than 300 of them, each with a value strictly greater than the one before it, which also
 * proves that no two fields share a value.
 */
package resources;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class DimenIdsTest {

    @Test
    public void valuesAreUniqueAndRiseWithTheNames() throws Exception {
        Field[] fields = DimenIds.class.getFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertTrue(fields.length > 300);
        for (int i = 1; i < fields.length; i++) {
            // getInt(null) works because the fields are static, and the field's name becomes the
            // failure message.
            assertTrue(fields[i].getName(), fields[i].getInt(null) > fields[i - 1].getInt(null));
        }
    }
}
