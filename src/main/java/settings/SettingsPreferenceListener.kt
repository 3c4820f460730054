package settings

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.SettingsActivity
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import mironor.scanner.docs.pdf.ui.settings.apppassword.CreatePasswordActivity
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity
import java.util.Locale

/**
 * The settings screen's preference listeners, one mode per preference (SettingsFragment):
 * 0 add watermark, 1 cloud auto backup, 2 optimize cloud storage, 3 export folder, 4 image
 * quality, 5 grey scale, 6 app lock, 7 lock out of apps, 8 language, 9 and 10 the device-lock
 * switch (change and click), 11 the app-password switch, 12 the theme.
 * The device-lock and app-password switches are put back on the click and turned over in
 * SettingsFragment.onActivityResult once the check succeeds (request codes 221, 222 and 223).
 */
class SettingsPreferenceListener(private val fragment: SettingsFragment, private val mode: Int) :
    Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val checked = (preference as? SwitchPreference)?.isChecked
        when (mode) {
            0 -> {
                // A watermark turned on asks for its text.
                if (checked == true) {
                    val textPreference = fragment.findPreference<Preference>(fragment.getString(R.string.watermark))
                    fragment.showEditTextDialog(textPreference ?: preference)
                }
                log("addWatermark", checked.toString())
            }
            1 -> {
                fragment.sharedPrefs.putBoolean("cloudAutoBackup", checked == true)
                log("cloudAutoBackup", checked.toString())
            }
            2 -> {
                // A plain preference: each click turns the stored setting over.
                val key = preference.key
                val optimize = !fragment.sharedPrefs.getBooleanOr(key, false)
                fragment.sharedPrefs.putBoolean(key, optimize)
                fragment.mironorToast.show(
                    fragment.getString(R.string.pref_optimize_cloud_storage_title) + if (optimize) ": on" else ": off")
                log("optimizeCloudStorage", optimize.toString())
            }
            3 -> log("exportFolder", checked.toString())
            4 -> log("imageQuality", checked.toString())
            5 -> log("greyScale", checked.toString())
            6 -> log("appLock", checked.toString())
            7 -> log("appLockOutApps", checked.toString())
            8 -> {
                showLanguageDialog()
                return false
            }
            10 -> {
                val switch = preference as SwitchPreference
                switch.isChecked = !switch.isChecked
                val activity = fragment.requireActivity()
                val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val intent: Intent? = if (keyguardManager.isKeyguardSecure) {
                    keyguardManager.createConfirmDeviceCredentialIntent(
                        fragment.getString(R.string.trying_unlock_device), null)
                } else null
                if (intent != null) {
                    fragment.startActivityForResult(intent, 221)
                } else {
                    fragment.mironorToast.show(fragment.getString(R.string.no_device_unlock_method_found))
                }
                log("phoneLock", switch.isChecked.toString())
            }
            11 -> {
                val switch = preference as SwitchPreference
                switch.isChecked = !switch.isChecked
                if (!switch.isChecked) {
                    fragment.startActivityForResult(Intent(fragment.activity, CreatePasswordActivity::class.java), 222)
                } else {
                    fragment.startActivityForResult(Intent(fragment.activity, EnterPasswordActivity::class.java), 223)
                }
                log("appPassword", switch.isChecked.toString())
            }
        }
        return true
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (mode) {
            12 -> {
                // The theme: night mode on for "dark", applied by restarting the screen.
                fragment.sharedPrefs.putBoolean(fragment.getString(R.string.night_mode), newValue.toString() == "dark")
                (fragment.requireActivity().application as MironorApp).loadNightModeSettings()
                log("theme", newValue.toString())
                val activity = fragment.requireActivity() as SettingsActivity
                activity.setResult(101, Intent().putExtra("KEY_THEME_CHANGED", true))
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(activity.intent)
            }
            // 9: the device-lock switch lets the click turn it, and its click (10) puts it back
            // until the device's screen lock is confirmed (as the app-password switch, 11).
            9 -> return true
        }
        return true
    }

    /** The app's languages: the choice is kept under app_lang_key and applied by restarting. */
    private fun showLanguageDialog() {
        val activity = fragment.requireActivity()
        val key = fragment.getString(R.string.app_lang_key)
        val current = fragment.sharedPrefs.getStringOr(key, Locale.getDefault().language)
        val names = LANGUAGES.map { Locale(it).getDisplayLanguage(Locale(it)) }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(fragment.languagePreference?.title)
            .setSingleChoiceItems(names, LANGUAGES.indexOf(current)) { dialog, which ->
                dialog.dismiss()
                fragment.sharedPrefs.putString(key, LANGUAGES[which])
                log("language", LANGUAGES[which])
                activity.recreate()
            }
            .show()
    }

    private fun log(item: String, value: String) {
        fragment.analyticsUtils.logEvent("select_item", item, null, value)
    }

    companion object {
        val LANGUAGES = listOf("en", "hi", "es", "fr", "de", "pt", "in", "ar")
    }
}
