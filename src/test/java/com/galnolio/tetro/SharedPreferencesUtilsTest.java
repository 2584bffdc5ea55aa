/*
 * Exercises SharedPreferencesUtils' typed setters and getters against the application context,
 * with the KEY_CONFIG and KEY_GAME_INFO constants selecting separate stores. It checks that values
 * round-trip within one store without showing up in the other, and that missing keys read as
 * false, 0, 0L or "". It also checks that setString ignores empty and null values, while delete
 * removes the key outright.
 */
package com.galnolio.tetro;

import static com.galnolio.tetro.SharedPreferencesUtils.KEY_CONFIG;
import static com.galnolio.tetro.SharedPreferencesUtils.KEY_GAME_INFO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    /**
     * Both tests write "s" in KEY_GAME_INFO, yet the first expects it unset there, so they rely on
     * Robolectric giving each test a fresh application with empty preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typedValuesRoundTripInTheNamedFile() {
        SharedPreferencesUtils.setBoolean(context, KEY_CONFIG, "b", true);
        SharedPreferencesUtils.setInt(context, KEY_CONFIG, "i", 7);
        // 1L << 40 is 1,099,511,627,776, beyond the int range, so it only reads back intact if
        // stored as a long.
        SharedPreferencesUtils.setLong(context, KEY_CONFIG, "l", 1L << 40);
        SharedPreferencesUtils.setString(context, KEY_CONFIG, "s", "v");
        assertTrue(SharedPreferencesUtils.getBoolean(context, KEY_CONFIG, "b"));
        assertEquals(7, SharedPreferencesUtils.getInt(context, KEY_CONFIG, "i"));
        assertEquals(1L << 40, SharedPreferencesUtils.getLong(context, KEY_CONFIG, "l"));
        assertEquals("v", SharedPreferencesUtils.getString(context, KEY_CONFIG, "s"));
        Map<String, String> all = SharedPreferencesUtils.getAllString(context, KEY_CONFIG);
        // All four entries count, so the boolean, int and long values appear in the string map as
        // well as the string one.
        assertEquals(4, all.size());
        assertEquals("v", all.get("s"));

        // The same keys in the other store read as defaults, which shows the stores are separate
        // and fixes the defaults as false, 0, 0L and "".
        assertFalse(SharedPreferencesUtils.getBoolean(context, KEY_GAME_INFO, "b"));
        assertEquals(0, SharedPreferencesUtils.getInt(context, KEY_GAME_INFO, "i"));
        assertEquals(0L, SharedPreferencesUtils.getLong(context, KEY_GAME_INFO, "l"));
        assertEquals("", SharedPreferencesUtils.getString(context, KEY_GAME_INFO, "s"));
    }

    @Test
    public void emptyStringKeepsValueAndDeleteRemovesIt() {
        SharedPreferencesUtils.setString(context, KEY_GAME_INFO, "s", "v");
        // Neither the empty string nor null overwrites the value: "v" survives and the key still
        // exists.
        SharedPreferencesUtils.setString(context, KEY_GAME_INFO, "s", "");
        SharedPreferencesUtils.setString(context, KEY_GAME_INFO, "s", null);
        assertEquals("v", SharedPreferencesUtils.getString(context, KEY_GAME_INFO, "s"));
        assertTrue(SharedPreferencesUtils.exists(context, KEY_GAME_INFO, "s"));

        SharedPreferencesUtils.delete(context, KEY_GAME_INFO, "s");
        assertFalse(SharedPreferencesUtils.exists(context, KEY_GAME_INFO, "s"));
        // Once the key is deleted, getString falls back to the default "".
        assertEquals("", SharedPreferencesUtils.getString(context, KEY_GAME_INFO, "s"));
    }
}
