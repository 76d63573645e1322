/*
 * Tests the static XMLSettings helpers against Robolectric's application: string, int and boolean
 * values in the default store, defaults for keys never saved, and key-value entries in a named
 * file that can be listed and deleted one by one. Each test saves its own values, and
 * missingKeysReadAsTheirDefaults expects none of its keys to exist.
 */
package com.telberia.lib.notifyservice.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class XMLSettingsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void defaultFileKeepsStringIntAndBoolean() {
        XMLSettings.savePreferences(ctx, "name", "Ann");
        XMLSettings.savePreferences(ctx, "count", 7);
        XMLSettings.savePreferences(ctx, "on", true);

        assertEquals("Ann", XMLSettings.readPreferences(ctx, "name"));
        assertEquals(7, XMLSettings.readPreferencesInt(ctx, "count"));
        // The stored 7 wins over the supplied default 3.
        assertEquals(7, XMLSettings.readDefaultPreferences(ctx, "count", 3));
        assertTrue(XMLSettings.readPreferencesBool(ctx, "on"));
    }

    @Test
    public void missingKeysReadAsTheirDefaults() {
        assertEquals("", XMLSettings.readPreferences(ctx, "none"));
        // A missing int reads as 1, not 0.
        assertEquals(1, XMLSettings.readPreferencesInt(ctx, "none"));
        assertFalse(XMLSettings.readPreferencesBool(ctx, "none"));
        assertEquals(3, XMLSettings.readDefaultPreferences(ctx, "none", 3));
    }

    @Test
    public void namedFileKeepsListsAndDeletesItsOwnValues() {
        XMLSettings.savePreferences(ctx, "favorites", "a", "first");
        XMLSettings.savePreferences(ctx, "favorites", "b", "second");

        assertEquals("first", XMLSettings.readPreferences(ctx, "favorites", "a"));
        // The named file's entries do not show up in the default store: key "a" reads as empty
        // there.
        assertEquals("", XMLSettings.readPreferences(ctx, "a"));
        // Compared as sets, so the order of readPreferencesArray is not checked.
        assertEquals(new HashSet<>(Arrays.asList("first", "second")),
            new HashSet<>(XMLSettings.readPreferencesArray(ctx, "favorites")));

        // Removes only key "a" from the "favorites" file; "b" and its value stay.
        XMLSettings.deleteFavorites(ctx, "favorites", "a");
        assertEquals("", XMLSettings.readPreferences(ctx, "favorites", "a"));
        assertEquals(Arrays.asList("second"), XMLSettings.readPreferencesArray(ctx, "favorites"));
    }
}
