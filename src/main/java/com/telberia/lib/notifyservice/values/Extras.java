/*
 * Shared constants: one int code and string keys whose values equal their own names, covering an
 * id, a channel id and name, a title, text, and large and small icons.
 */
package com.telberia.lib.notifyservice.values;

public class Extras {

    public static final int REQUEST_COW_SERVICE = 4848489;

    public static final String KEY_NATIVE_LIB_UNITY_PACKAGE = "KEY_NATIVE_LIB_UNITY_PACKAGE";
    public static final String KEY_NATIVE_LIB_UNITY_ACTIVITY = "KEY_NATIVE_LIB_UNITY_ACTIVITY";

    /**
     * The keys are plain strings, so a writer and a reader match only when both use these same
     * constants.
     */
    public static final String KEY_NATIVE_LIB_ID = "KEY_NATIVE_LIB_ID";

    public static final String KEY_NATIVE_LIB_CHANNEL_ID = "KEY_NATIVE_LIB_CHANNEL_ID";
    public static final String KEY_NATIVE_LIB_CHANNEL_NAME = "KEY_NATIVE_LIB_CHANNEL_NAME";

    public static final String KEY_NATIVE_LIB_TITLE = "KEY_NATIVE_LIB_TITLE";
    public static final String KEY_NATIVE_LIB_TEXT = "KEY_NATIVE_LIB_TEXT";

    public static final String KEY_NATIVE_LIB_LARGE_ICON = "KEY_NATIVE_LIB_LARGE_ICON";
    public static final String KEY_NATIVE_LIB_SMALL_ICON = "KEY_NATIVE_LIB_SMALL_ICON";
}
