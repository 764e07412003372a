/*
 * Each call gets the private "sp_store" preferences file through the app context. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background, so a get
 * right after a put already sees the new value.
 */
package app.reader.lib.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornenix.ebook.app.ReaderApp;

/**
 * Small key-value store over the app's SharedPreferences.
 */
public class SpStore {

    public static SharedPreferences sp() {
        return ReaderApp.getContext().getSharedPreferences("sp_store", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply reports no disk failure to the caller.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        // A key stored under another type makes SharedPreferences throw ClassCastException, so
        // each key must keep one type.
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
