package app.config;

import android.app.Application;

import preference.PrefsProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the preferences from PrefsProvider on every call. Writes use apply(), so they update
 * memory at once and reach disk asynchronously.
 */
public final class PrefsStore {

    public final Application application;

    public PrefsStore(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final boolean contains(final String key) {
        return PrefsProvider.get(this.application).contains(key);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(final PrefsStore store, final String key) {
        return PrefsProvider.get(store.application).getBoolean(key, false);
    }

    public final boolean getBooleanOr(final String key, final boolean defaultValue) {
        return PrefsProvider.get(this.application).getBoolean(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(final PrefsStore store, final String key) {
        return PrefsProvider.get(store.application).getLong(key, 0L);
    }

    public final long getLongOr(final String key, final long defaultValue) {
        return PrefsProvider.get(this.application).getLong(key, defaultValue);
    }

    /**
     * A missing key reads as "", not null.
     */
    public static String getString(final PrefsStore store, final String key) {
        return PrefsProvider.get(store.application).getString(key, "");
    }

    public final String getStringOr(final String key, final String defaultValue) {
        return PrefsProvider.get(this.application).getString(key, defaultValue);
    }

    /**
     * Removing a key that is absent has no effect.
     */
    public final void remove(String key) {
        PrefsProvider.get(this.application).edit().remove(key).apply();
    }

    /**
     * Of all the methods here, only this one null-checks the key.
     */
    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        PrefsProvider.get(this.application).edit().putBoolean(key, value).apply();
    }

    /**
     * The value comes before the key here, unlike the other setters.
     */
    public final void putLong(long value, String key) {
        PrefsProvider.get(this.application).edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        PrefsProvider.get(this.application).edit().putString(key, value).apply();
    }
}
