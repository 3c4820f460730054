package app.config;

import android.content.SharedPreferences;

import functions.PrefsReader;

/**
 * PreferenceLiveData's reader: the stored value of the key, read as the type of its default
 * (Boolean, Integer, Long, Float, else String).
 */
public final class PreferenceValueReader implements PrefsReader {

    public static final PreferenceValueReader instance = new PreferenceValueReader();

    @Override
    public Object invoke(SharedPreferences prefs, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }
}
