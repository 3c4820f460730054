/*
 * Maps settings-screen preference events to actions through one listener class. The caseId, fixed
 * at construction, picks the branch that p runs. The branches restart the activity after a theme
 * change, save cloud-backup switches or gate them behind sign-in, start a data restore, send AI
 * consent in the background, open an edit-text dialog, and guard phone lock and app lock with
 * device credentials or password screens. Every branch works through the shared SettingsFragment:
 * its prefs, schedulers, repositories, sibling preferences and host activity. Several branches
 * flip the SwitchPreference themselves before deciding, and they start screens with request codes
 * 221 to 223.
 */
package app.work2

import H1.i_2
import H1.j_2
import H1.y_2
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import dialogs.DialogClickListener
import app.panel.p_2
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.SettingsActivity
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import mironor.scanner.docs.pdf.ui.settings.apppassword.CreatePasswordActivity
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l6.m_2

/**
 * Because caseId never changes, one instance always runs the same branch of p.
 */
class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val caseId: Int
) : j_2, i_2 {

    /**
     * Returns the chosen branch's Boolean to the caller of p. Cases 0, 2, 3 and 8 return false;
     * every other case returns true, including the early exits.
     */
    override fun p(preference: Preference): Boolean {
        return when (caseId) {
            // Applies night mode and reports result 101 with KEY_THEME_CHANGED. It then finishes
            // the activity and relaunches it with its own intent; overridePendingTransition(0, 0)
            // drops the animation between the two.
            0 -> {
                (fragment.application as MironorApp).applyNightMode()
                (fragment.activity as SettingsActivity).setResult(101, Intent().putExtra("KEY_THEME_CHANGED", true))
                (fragment.activity as SettingsActivity).finish()
                (fragment.activity as SettingsActivity).overridePendingTransition(0, 0)
                (fragment.activity as SettingsActivity).startActivity((fragment.activity as SettingsActivity).intent)
                false
            }
            1 -> {
                // Stores the switch's current checked value under cloudAutoBackup.
                fragment.getSharedPrefs().putBoolean("cloudAutoBackup", (preference as SwitchPreference).isChecked)
                true
            }
            2 -> {
                // Starts the restore first and logs it. It then sets up a p_2 with the activity as
                // context, two strings for title and text, and a DialogClickListener built with id
                // 5.
                fragment.mironorWorkScheduler.startRestore()
                fragment.getAnalyticsUtils().logEvent("select_content", "restoreData", null, "settings")
                val context = fragment.requireActivity()
                val builder = p_2(context)
                builder.setTitle(context.getString(2132018225))
                builder.a.f = context.getString(2132017494)
                builder.b(context.getString(2132018042), DialogClickListener(context, 5))
                builder.d()
                false
            }
            3 -> {
                // Kept disabled until the consent request has finished.
                fragment.deletePref?.isEnabled = false
                // The request runs on Dispatchers.IO in the fragment's lifecycleScope, so it is
                // cancelled with that scope. submitAiConsentCoroutine switches to Main before it
                // touches any preference.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    submitAiConsentCoroutine(fragment, preference)
                }
                false
            }
            // Cases 4 to 7 share one flow and differ only in the extra's key. Without a
            // permaTokenAuth entry, the toggle is undone and SignInActivity opens; with one,
            // nothing else runs and true is returned.
            4 -> {
                val mPrefs = fragment.getSharedPrefs().context
                if (!y_2.a(mPrefs).contains("permaTokenAuth")) {
                    // Undo the toggle; the setting is applied once the user has signed in.
                    (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                    val signInIntent = Intent(fragment.activity, SignInActivity::class.java)
                    signInIntent.putExtra("PREMIUM_HEADING", fragment.getString(R.string.google_drive_backup))
                    signInIntent.putExtra("PREMIUM_SUB_HEADING", fragment.getString(R.string.store_documents_google_drive))
                    // The extra is keyed by a string resource and carries isChecked as read after
                    // the undo above.
                    signInIntent.putExtra(fragment.getString(R.string.google_drive_backup_label), (preference as SwitchPreference).isChecked)
                    fragment.startActivity(signInIntent)
                }
                true
            }
            5 -> {
                val mPrefs = fragment.getSharedPrefs().context
                if(!y_2.a(mPrefs).contains("permaTokenAuth")) {
                    (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                    val signInIntent = Intent(fragment.activity, SignInActivity::class.java)
                    signInIntent.putExtra("PREMIUM_HEADING", fragment.getString(R.string.google_drive_backup))
                    signInIntent.putExtra("PREMIUM_SUB_HEADING", fragment.getString(R.string.store_documents_google_drive))
                    signInIntent.putExtra(fragment.getString(R.string.cloud_auto_backup_label), (preference as SwitchPreference).isChecked)
                    fragment.startActivity(signInIntent)
                }
                true
            }
            6 -> {
                val mPrefs = fragment.getSharedPrefs().context
                if (!y_2.a(mPrefs).contains("permaTokenAuth")) {
                    (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                    val signInIntent = Intent(fragment.activity, SignInActivity::class.java)
                    signInIntent.putExtra("PREMIUM_HEADING", fragment.getString(R.string.google_drive_backup))
                    signInIntent.putExtra("PREMIUM_SUB_HEADING", fragment.getString(R.string.store_documents_google_drive))
                    signInIntent.putExtra(fragment.getString(
                        R.string.google_drive_backup_recurring_label), (preference as SwitchPreference).isChecked)
                    fragment.startActivity(signInIntent)
                }
                true
            }
            7 -> {
                val mPrefs = fragment.getSharedPrefs().context
                if (!y_2.a(mPrefs).contains("permaTokenAuth")) {
                    (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                    val signInIntent = Intent(fragment.activity, SignInActivity::class.java)
                    signInIntent.putExtra("PREMIUM_HEADING", fragment.getString(R.string.google_drive_backup))
                    signInIntent.putExtra("PREMIUM_SUB_HEADING", fragment.getString(R.string.store_documents_google_drive))
                    signInIntent.putExtra(fragment.getString(
                        R.string.cloud_auto_backup_recurring_label), (preference as SwitchPreference).isChecked)
                    fragment.startActivity(signInIntent)
                }
                true
            }
            8 -> {
                // Opens the fragment's edit-text dialog for this preference.
                fragment.showEditTextDialog(preference)
                false
            }
            // Phone lock: the switch is flipped first, and every check below reads the flipped
            // state. For example, a checked switch becomes unchecked; if cloudSyncPref is checked,
            // the message is shown and p returns true without asking for credentials or logging.
            10 -> {
                (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                if (!(preference as SwitchPreference).isChecked) if ((fragment.cloudSyncPref as SwitchPreference).isChecked) {
                    m_2.f(fragment.requireView().rootView, fragment.getString(R.string.please_disable_cloud_dalvetec_first), 0).h()
                    return true
                }
                // The credential prompt runs only when signInPref exists, but the event below is
                // logged either way.
                if (fragment.signInPref != null) {
                    val km = fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    try {
                        // Request code 221 keeps this result apart from the app-lock codes 222 and
                        // 223. If the framework returns null here, the non-null Intent declaration
                        // throws, and the catch shows the same message as an insecure keyguard.
                        val intent: Intent = km.createConfirmDeviceCredentialIntent(fragment.getString(R.string.trying_unlock_device), fragment.getString(2132017405))
                        if (km.isKeyguardSecure) {
                            fragment.requireActivity()
                            fragment.startActivityForResult(intent, 221)
                            fragment.activity
                        } else {
                            m_2.f(
                                fragment.requireView().rootView,
                                fragment.getString(R.string.no_device_unlock_method_found),
                                0
                            ).h()
                        }
                    } catch (e: Exception) {
                        m_2.f(fragment.requireView().rootView, fragment.getString(R.string.no_device_unlock_method_found), 0).h()
                    }
                }
                // Logs the flipped state as text, for example "true".
                fragment.getAnalyticsUtils().logEvent("select_item", "phoneLock", null, (preference as SwitchPreference).isChecked.toString())
                true
            }
            else -> {
                (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
                // App lock, reached by every caseId not matched above, including 9. After the
                // flip, an unchecked switch leads to CreatePasswordActivity with code 222 and a
                // checked one to EnterPasswordActivity with code 223.
                if (!(preference as SwitchPreference).isChecked) {
                    // This cast needs signInPref to be a non-null SwitchPreference whenever the
                    // switch ends up unchecked. If it is checked, the message is shown and nothing
                    // is started or logged.
                    if ((fragment.signInPref as SwitchPreference).isChecked) {
                        m_2.f(fragment.requireView().rootView, fragment.getString(2132018523), 0).h()
                        return true
                    }
                    fragment.startActivityForResult(Intent(fragment.activity, CreatePasswordActivity::class.java), 222)
                    fragment.activity
                } else {
                    fragment.startActivityForResult(Intent(fragment.activity, EnterPasswordActivity::class.java), 223)
                    fragment.activity
                }
                // Reached only when no early return happened above.
                fragment.getAnalyticsUtils().logEvent("select_item", "appLock", null, (preference as SwitchPreference).isChecked.toString())
                true
            }
        }
    }
}
