/*
 * Re-reads the value through the live data's own reader, passing its prefs, the changed key and
 * its default, and sets the result, so keys other than its own leave the live data untouched.
 */
package livedata;

import android.content.SharedPreferences;

import app.config.PreferenceLiveData;

/**
 * PreferenceLiveData's listener: when its key changes, the live data takes the new stored value.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceLiveData liveData;

    public final int kind;

    public PrefsChangeListener(PreferenceLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Calling equals on the live data's key means a null key never matches.
        if (this.liveData.key.equals(key)) {
            this.liveData.setValue(this.liveData.reader.invoke(this.liveData.prefs, key, this.liveData.defaultValue));
        }
    }
}
