/*
 * Builds the preference screen, binds its preferences to listeners, and flips its switches after
 * successful results. onCreatePreferences inflates the XML, injects dependencies and takes the
 * SettingsViewModel shared with the host activity. It then attaches listeners, reveals the cloud
 * options and starts CloudSettingsTask when a token is stored, and observes the language and
 * watermark flags. showEditTextDialog edits a string preference in an alert dialog and passes the
 * text to a save callback. onActivityResult toggles the sort or day-night switch after a
 * RESULT_OK.
 */
package mironor.scanner.docs.pdf.ui.settings

import chat.data.ChatRepository as MironorAiRepository
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import lambdas.SharedCallbacks
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.config.AnalyticsTracker as AnalyticsUtils
import common.EditTextFocusListener
import app.config.PrefsStore as SharedPrefs
import db.MironorToast
import settings.DialogButtonListener
import focus.EditTextFocusRunnable
import app.panel.AlertDialogBuilder
import javax.inject.Inject
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import features.FeatureManager
import plans.callbacks.PlansObserverAdapter as ObserverAdapter
import app.module.DocumentRepository as AppRepository
import settings.CloudSettingsTask
import settings.SettingsClickHandler
import settings.SettingsPreferenceListener
import settings.SettingsViewModel

@Suppress("DEPRECATION")
class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * These are nullable because findPreference returns null when a key is missing from the
     * inflated XML; every later use goes through ?., so a missing preference is skipped without
     * error.
     */
    var themePreference: ListPreference? = null
    var languagePreference: Preference? = null
    var sortPreference: SwitchPreference? = null
    var dayNightPreference: SwitchPreference? = null
    var cloudAutoBackupPreference: SwitchPreference? = null
    var imageQualityPreference: SwitchPreference? = null
    var greyScalePreference: SwitchPreference? = null
    var appLockPreference: SwitchPreference? = null
    var appLockOutAppsPreference: SwitchPreference? = null
    var addWatermarkPreference: SwitchPreference? = null
    var exportFolderPreference: SwitchPreference? = null

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var application: Application

    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var mironorAiRepository: MironorAiRepository

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var mironorToast: MironorToast

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Injection must precede the ViewModel lookup below, which needs viewModelFactory.
        // (AppComponent.inject(SettingsFragment): SettingsFragmentInjection.kt)
        MironorApp.appComponent.inject(this)

        val activity = requireActivity()
        // Fetched from the activity's store, not the fragment's, so this is the same instance that
        // SettingsActivity filled from its intent extras.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras,
        )[SettingsViewModel::class.java]

        languagePreference = findPreference(getString(R.string.languages))
        themePreference = findPreference<ListPreference>(getString(R.string.theme))
        dayNightPreference = findPreference<SwitchPreference>(getString(R.string.daynight))
        sortPreference = findPreference<SwitchPreference>(getString(R.string.sortn))
        appLockPreference = findPreference<SwitchPreference>(getString(R.string.applock))
        appLockOutAppsPreference = findPreference<SwitchPreference>(getString(R.string.app_lock_out_apps))
        imageQualityPreference = findPreference<SwitchPreference>(getString(R.string.image_quality))
        greyScalePreference = findPreference<SwitchPreference>(getString(R.string.grey_scale))
        addWatermarkPreference = findPreference<SwitchPreference>(getString(R.string.add_watermark))
        findPreference<Preference>(getString(R.string.watermark))
        exportFolderPreference = findPreference<SwitchPreference>(getString(R.string.export_folder))

        // Each listener is a SettingsPreferenceListener built from this fragment and a distinct
        // integer. sortPreference gets both a change and a click listener, and themePreference
        // gets only a change listener.
        addWatermarkPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 0)
        imageQualityPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 4)
        greyScalePreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 5)
        appLockPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 6)
        appLockOutAppsPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 7)
        languagePreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 8)
        sortPreference?.onPreferenceChangeListener = SettingsPreferenceListener(this, 9)
        sortPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 10)
        dayNightPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 11)
        themePreference?.onPreferenceChangeListener = SettingsPreferenceListener(this, 12)

        // Cloud options are shown only when a cloud auth token is stored
        if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")) {
            findPreference<PreferenceCategory>("Cloud_category")?.isVisible = true

            // Looked up only inside this branch, so without a token it stays null and later ?.
            // calls on it do nothing.
            cloudAutoBackupPreference = findPreference<SwitchPreference>(getString(R.string.cloud_auto_backup))

            // The switch is overwritten only when "cloudAutoBackup" has been stored; otherwise it
            // keeps the state it was inflated with.
            if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context).contains("cloudAutoBackup")) {
                cloudAutoBackupPreference?.isChecked =
                    PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
                        .getBoolean("cloudAutoBackup", false)
            }

            cloudAutoBackupPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 1)

            val autoOptimize = findPreference<Preference>(getString(R.string.pref_optimize_cloud_storage_title))
            autoOptimize?.onPreferenceClickListener = SettingsPreferenceListener(this, 2)

            // Runs on the IO dispatcher under the fragment's lifecycleScope, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = CloudSettingsTask(this, null))

            // The export folder switch gets its listener only when a cloud token exists; without
            // one, this code attaches no click handling to it.
            exportFolderPreference?.onPreferenceClickListener = SettingsPreferenceListener(this, 3)
        }

        // Observed with the fragment as lifecycle owner. LiveData hands a newly active observer
        // its latest value, so flags set by the activity in onCreate reach these handlers once the
        // fragment starts.
        viewModel.languageClicked.observe(this, ObserverAdapter(18, SettingsClickHandler(this, 0)))
        viewModel.watermarkClicked.observe(this, ObserverAdapter(18, SettingsClickHandler(this, 1)))
    }

    fun showEditTextDialog(preference: Preference) {
        val prefs = sharedPrefs
        val key = preference.key
        val defaultValue = getString(R.string.default_watermart)
        // The current value is read from default shared preferences under the preference's own key
        // and falls back to the default_watermart string when nothing is stored there.
        val value = PreferenceManager.getDefaultSharedPreferences(prefs.context).getString(key, defaultValue)

        val activity = requireActivity()
        // The save callback holds the fragment and the preference, and the OK button's listener
        // receives it together with the edit text.
        val onSave = SharedCallbacks(26, this, preference)
        val title = preference.title.toString()

        val builder = AlertDialogBuilder(activity)
        builder.setTitle(title)
        // Inflated with a null root; the !! throws if layout_edt lacks R.id.et.
        val view = activity.layoutInflater.inflate(R.layout.layout_edt, null)
        val editText = view.findViewById<EditText>(R.id.et)!!
        editText.setText(value)
        builder.setView(view)
        builder.setPositiveButton(activity.getString(R.string.ok), DialogButtonListener(0, editText, onSave))
        builder.setNegativeButton(activity.getString(R.string.cancel_text), com.ixlatro.androidSDK.utility.DialogClickListener(4))

        // Focus the input, waiting for window focus if the view does not have it yet
        editText.requestFocus()
        // If the window has focus but requestFocus did not take, nothing is scheduled. The posted
        // runnable runs later on the UI thread's queue, not inline.
        if (editText.hasWindowFocus()) {
            if (editText.isFocused) {
                editText.post(EditTextFocusRunnable(2, editText))
            }
        } else {
            editText.viewTreeObserver.addOnWindowFocusChangeListener(EditTextFocusListener(1, editText))
        }

        builder.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        requireActivity()
        // Only codes 221, 222 and 223 are handled, and only on RESULT_OK; any other code, or a
        // cancelled result, leaves the switches as they were.
        when (requestCode) {
            221 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The switch's current state is inverted rather than set to a fixed value, so
                    // each successful result flips it exactly once.
                    sortPreference?.let { it.isChecked = !it.isChecked }
                }
            }

            222, 223 -> if (resultCode == Activity.RESULT_OK) {
                dayNightPreference?.let { it.isChecked = !it.isChecked }
            }
        }
    }
}
