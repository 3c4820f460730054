/*
 * LiveData that mirrors one stored preference while it has active observers. It reads the current
 * value on activation and keeps a change listener registered only until it goes inactive.
 */
package app.config;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import functions.PrefsReader;
import livedata.PrefsChangeListener;

public final class PreferenceLiveData extends MutableLiveData<Object> {

    public static final int defaultKind = 0;

    public final PrefsReader reader;

    public final PrefsChangeListener listener;

    public final SharedPreferences prefs;

    public final String key;

    public final Object defaultValue;

    /**
     * The key is always showRestoreHomeScreen; only the preferences and the default passed to
     * reader on each read come from the caller.
     */
    public PreferenceLiveData(SharedPreferences sharedPreferences, Boolean defaultValue) {
        PreferenceValueReader prefsReader = PreferenceValueReader.instance;
        this.prefs = sharedPreferences;
        this.key = "showRestoreHomeScreen";
        this.defaultValue = defaultValue;
        this.reader = prefsReader;
        this.listener = new PrefsChangeListener(this, 1);
    }

    @Override
    public final void onActive() {
        // The value is set before the listener is registered and is reread on each activation, so
        // changes made while inactive are picked up.
        setValue(this.reader.invoke(this.prefs, this.key, this.defaultValue));
        this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final void onInactive() {
        // Pairs with the registration in onActive(). Without it the preferences would keep holding this
        // listener.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
