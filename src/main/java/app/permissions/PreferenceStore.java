/*
 * Reads and writes single values in the app's default SharedPreferences. The preferences are
 * fetched from the Application on every call, so no instance is cached.
 */
package app.permissions;

import androidx.preference.PreferenceManager;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final Application application;

    public PreferenceStore(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * A key that is missing reads as false.
     */
    public final boolean getBoolean(String key) {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getBoolean(key, false);
    }

    public final int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getInt(key, defaultValue);
    }

    /**
     * Reads the current value, treating a missing key as 0, and stores one more, so the first call
     * stores 1. apply updates the in-memory value at once and writes it to disk in the background.
     */
    public final void incrementInt(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.application);
        int current = preferences.getInt(key, 0);
        preferences.edit().putInt(key, current + 1).apply();
    }

    public final void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putBoolean(key, value).apply();
    }
}
