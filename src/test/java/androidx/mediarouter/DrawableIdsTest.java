/*
 * Uses reflection to check that the drawable resource ids stay fixed. Every declared field must be
 * a public static final int, and the ids must rise strictly when the fields are sorted by name.
 * Animation frame ids must sit at set offsets from a base. The id helper reads one named constant
 * and throws if it is absent.
 */
package androidx.mediarouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class DrawableIdsTest {

    private static int id(String name) throws Exception {
        return R$drawable.class.getField(name).getInt(null);
    }

    @Test
    public void everyFieldIsAPublicStaticFinalIntRisingInNameOrder() throws Exception {
        Field[] fields = R$drawable.class.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertEquals(317, fields.length);
        // Starting one below the first expected id means the first field passes the strict check
        // only if it is at least 2131165190.
        int previous = 2131165190 - 1;
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            int value = field.getInt(null);
            assertTrue(field.getName() + " = " + value, value > previous);
            previous = value;
        }
        // The range 2131165190 to 2131165654 holds 465 values for 317 fields, so gaps between ids
        // are allowed.
        assertEquals(2131165654, previous);
    }

    @Test
    public void frameSequencesKeepTheirLayout() throws Exception {
        for (int n = 0; n <= 15; n++) {
            String frame = String.format("%02d", n);
            // The 16 collapse frames, 00 to 15, take 16 ids, so expand frames begin 16 later at
            // 2131165408.
            assertEquals(2131165392 + n, id("ic_group_collapse_" + frame));
            assertEquals(2131165408 + n, id("ic_group_expand_" + frame));
        }
        for (int n = 0; n <= 30; n++) {
            String frame = String.format("%02d", n);
            // Dark and light ids interleave, so frame 03 is dark 2131165436 and light 2131165437.
            // The 31 frames use 62 ids, which puts connecting at 2131165430 + 62 = 2131165492.
            assertEquals(2131165430 + 2 * n, id("ic_mr_button_connected_" + frame + "_dark"));
            assertEquals(2131165430 + 2 * n + 1, id("ic_mr_button_connected_" + frame + "_light"));
            assertEquals(2131165492 + 2 * n, id("ic_mr_button_connecting_" + frame + "_dark"));
            assertEquals(2131165492 + 2 * n + 1, id("ic_mr_button_connecting_" + frame + "_light"));
        }
    }
}
