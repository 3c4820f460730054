/*
 * Lambda that reads a boolean preference, returning the default when the key is absent.
 */
package app.config

import android.content.SharedPreferences

val BooleanPrefReader =
    { prefs: SharedPreferences, key: String, default: Boolean ->

        prefs.getBoolean(key, default)

    }
