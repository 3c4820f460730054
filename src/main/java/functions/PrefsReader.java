package functions;

import android.content.SharedPreferences;

/** Reads one preference: the value stored under key, or defaultValue when there is none. */
public interface PrefsReader {
    Object invoke(SharedPreferences prefs, String key, Object defaultValue);
}
