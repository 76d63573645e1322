/*
 * Reads and writes single key/value pairs in private-mode Android SharedPreferences. Overloads
 * without a file_name use PREFERENCE_FILE, and those with one target the named file. Each write
 * opens an editor, puts one value and commits it. Each read returns a fixed default for an absent
 * key: an empty string, false, 1, or an int the caller passes.
 */
package com.telberia.lib.notifyservice.xml;

import android.content.Context;
import android.content.SharedPreferences;

import com.telberia.lib.notifyservice.values.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XMLSettings {

    /**
     * Data saved here can be read only through the overloads without file_name, or by passing this
     * same name.
     */
    public static final String PREFERENCE_FILE = "preferences_native_unitylibs";

    // Values are collected unchecked, whatever type they were stored with
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> readPreferencesArray(Context context, String file_name) {
        // Collects every value in the named file and drops the keys, so an empty or absent file
        // yields an empty list.
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        Map<String, ?> allEntries = sp.getAll();
        List arr = new ArrayList();
        // Elements follow the iteration order of the map from getAll, not key order.
        for (Object a : allEntries.values())
            arr.add(a);

        return arr;
    }

    public static void savePreferences(Context context, String key, String value) {
        SharedPreferences sharedpreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // ignored.
        editor.commit();
    }

    public static String readPreferences(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // A stored empty string and an absent key both return Values.EMPTY, so callers cannot tell
        // them apart.
        return sp.getString(key, Values.EMPTY);
    }

    /**
     * getInt throws ClassCastException when the key holds a String, such as one written by a
     * String overload of savePreferences.
     */
    public static int readDefaultPreferences(Context context, String key, int def) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return sp.getInt(key, def);
    }

    public static void savePreferences(Context context, String file_name, String key, String value) {
        SharedPreferences sharedpreferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void savePreferences(Context context, String key, int value) {
        SharedPreferences sprefs = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sprefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void savePreferences(Context context, String key, boolean value) {
        SharedPreferences sprefs = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sprefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String readPreferences(Context context, String file_name, String key) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        return sp.getString(key, Values.EMPTY);
    }

    public static boolean readPreferencesBool(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static int readPreferencesInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // An absent key yields 1, so a stored 1 and a missing key look the same.
        return sp.getInt(key, 1);
    }

    public static void deleteFavorites(Context ctx, String file_name, String key) {
        // Removes one key from the named file, and an absent key leaves the file unchanged.
        ctx.getSharedPreferences(file_name, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
