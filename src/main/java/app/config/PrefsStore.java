package app.config;

import android.app.Application;

import androidx.preference.PreferenceManager;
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
        return PreferenceManager.getDefaultSharedPreferences(this.application).contains(key);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(final PrefsStore store, final String key) {
        return PreferenceManager.getDefaultSharedPreferences(store.application).getBoolean(key, false);
    }

    public final boolean getBooleanOr(final String key, final boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getBoolean(key, defaultValue);
    }

    /** The same as getBooleanOr, under the name the PDF tools jobs call it by. */
    public final boolean getBoolean(final String key, final boolean defaultValue) {
        return getBooleanOr(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(final PrefsStore store, final String key) {
        return PreferenceManager.getDefaultSharedPreferences(store.application).getLong(key, 0L);
    }

    /** The long under key, 0 when unset (CloudExistenceCheck's cloud size). */
    public final long getLongOr(final String key) {
        return getLongOr(key, 0L);
    }

    public final long getLongOr(final String key, final long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getLong(key, defaultValue);
    }

    /**
     * A missing key reads as "", not null.
     */
    public static String getString(final PrefsStore store, final String key) {
        return PreferenceManager.getDefaultSharedPreferences(store.application).getString(key, "");
    }

    public final String getStringOr(final String key, final String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getString(key, defaultValue);
    }

    /**
     * Removing a key that is absent has no effect.
     */
    public final void remove(String key) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().remove(key).apply();
    }

    /**
     * Of all the methods here, only this one null-checks the key.
     */
    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putBoolean(key, value).apply();
    }

    /**
     * The value comes before the key here, unlike the other setters.
     */
    public final void putLong(long value, String key) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putString(key, value).apply();
    }

    /** The text of the user's request for a new poster (the business sub-category screen). */
    public final void saveRequestMessage(String message) {
        putString("request_new_poster", message);
    }

    // The same reads and writes under the names that the other version of this class gave them,
    // which most callers use.

    public final android.content.Context getContext() {
        return this.application;
    }

    public final boolean contains2(final String key) {
        return contains(key);
    }

    public final boolean getBoolean(final String key) {
        return getBoolean(this, key);
    }

    public final long getLong(final String key) {
        return getLong(this, key);
    }

    public final long getLong(final String key, final long defaultValue) {
        return getLongOr(key, defaultValue);
    }

    public final String getString(final String key) {
        return getString(this, key);
    }

    public final String getString(final String key, final String defaultValue) {
        return getStringOr(key, defaultValue);
    }

    public final String getString2(final String key, final String defaultValue) {
        return getStringOr(key, defaultValue);
    }

    /** A missing key reads as false. */
    public static boolean readPreference(final PrefsStore store, final String key) {
        return getBoolean(store, key);
    }

    /** A missing key reads as "". */
    public static String readString(final PrefsStore store, final String key) {
        return getString(store, key);
    }

    /** A missing key reads as "". */
    public static String getStringOr(final PrefsStore store, final String key) {
        return getString(store, key);
    }

    /** A missing key reads as "". */
    public static String getStringValue(final PrefsStore store, final String key) {
        return getString(store, key);
    }

    /** A missing key reads as null. */
    public static String getStringOrNull(final PrefsStore store, final String key) {
        return store.getStringOr(key, null);
    }

    public final void remove2(final String key) {
        remove(key);
    }

    public final void putBoolean2(final String key, final boolean value) {
        putBoolean(key, value);
    }

    public final void putString2(final String key, final String value) {
        putString(key, value);
    }

    /** The value comes before the key, as in putLong. */
    public final void putLong2(final long value, final String key) {
        putLong(value, key);
    }

    /** The folder count of the cloud backup, as the restore screen last read it (0 before). */
    public final int getNumberOfFolders() {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getInt("numberOfFolders", 0);
    }

    public final void setNumberOfFolders(int value) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putInt("numberOfFolders", value).apply();
    }

    /** The page (image) count of the cloud backup, as the restore screen last read it (0 before). */
    public final int getNumberOfImages() {
        return PreferenceManager.getDefaultSharedPreferences(this.application).getInt("numberOfImages", 0);
    }

    public final void setNumberOfImages(int value) {
        PreferenceManager.getDefaultSharedPreferences(this.application).edit().putInt("numberOfImages", value).apply();
    }

    /** Keys of the full-screen push ad that the base screen shows once it is unblocked. */
    public static final class Key {
        public static final String fcmAd = "fcmAd";
        public static final String fcmImageukey = "fcmImageukey";

        private Key() {
        }
    }
}
