/*
 * Handles splash-screen callbacks through one callable class whose mode, fixed at construction,
 * decides how the value is cast and used. Modes 0 and 1 take a LoadingEvent: mode 0 chooses
 * between sign-in, deep-link handling and the startup task, and mode 1 reads the Firebase dynamic
 * link. Mode 2 shows or hides the progress bar, and mode 3 builds the update dialog. Any other
 * mode, such as the mode-4 handler that mode 1 creates, stores link extras and posts
 * bannerLiveData.
 */
package app.folders2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.config.RemoteConfigHelper
import app.events.LoadingEvent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.data.entities.Update
import mironor.scanner.docs.pdf.ui.splash.SplashActivity

/**
 * The value passed to invoke must match the mode; a value of another type fails its cast.
 */
class SplashResultHandler(val activity: SplashActivity, val mode: Int) : (Any?) -> Unit {

    private fun handleResult(result: LoadingEvent?) {
        when (mode) {
            0 -> {
                if (result != null && result.getContentIfNotHandled() != null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
                    // The key is read from the default preferences with a default of false, so a
                    // missing key skips the sign-in path.
                    if (prefs.getBoolean("is_new_install", false)) {
                        // With permaTokenAuth set, no sign-in screen is shown.
                        if (activity.sharedPreferences.getBoolean("permaTokenAuth")) {
                            // The startup task runs only when handleDeepLink returns false.
                            if (!activity.handleDeepLink()) activity.launchStartupTask()
                        } else {
                            // otpLiveData is true only while this block decides on sign-in, and is
                            // reset at its end.
                            activity.viewModel.otpLiveData.postValue(true)
                            if (RemoteConfigHelper.getFlag("signin_compulsory")) {
                                val loginIntent = Intent(activity, SignInActivity::class.java).apply {
                                    putExtra("SHOW_SKIP", true)
                                    putExtra("param_source", "source_splash")
                                }
                                // Request code 224 marks this sign-in launch when its result comes
                                // back to the activity.
                                activity.startActivityForResult(loginIntent, 224)
                            } else {
                                if (!activity.handleDeepLink()) activity.launchStartupTask()
                            }
                            activity.viewModel.otpLiveData.postValue(false)
                        }
                    } else {
                        if (!activity.handleDeepLink()) activity.launchStartupTask()
                    }
                }
            }
            else -> {
                if (result != null && result.getContentIfNotHandled() != null) {
                    // Mode 4 falls to the else branch of invoke, which reads the dynamic link
                    // data.
                    val onLink = SplashResultHandler(activity, 4)
                    // The listeners are bound to the activity, so they are dropped if it stops
                    // before the task finishes.
                    Firebase.dynamicLinks.getDynamicLink(activity.intent)
                        .addOnSuccessListener(activity) { onLink(it) }
                        .addOnFailureListener(activity) {
                            // Continue the startup flow even when the dynamic link can't be read
                            activity.viewModel.bannerLiveData.postValue(LoadingEvent(true))
                        }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            // handleResult itself tells mode 0 apart from mode 1.
            0, 1 -> handleResult(value as LoadingEvent?)
            2 -> {
                // A null value would fail this non-null cast.
                val showProgress = value as Boolean
                if (showProgress) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                } else {
                    activity.binding.progressBar.visibility = View.GONE
                }
            }
            3 -> {
                val update = value as Update
                val dialog = Dialog(activity, android.R.style.ThemeOverlay).apply {
                    setContentView(R.layout.dialog_update)
                    // Only a cancellable update can be closed with back, and only then is the
                    // dismiss icon shown.
                    setCancelable(update.cancellable)

                    if (update.cancellable) {
                        findViewById<View>(R.id.iv_dialog_dismiss)!!.visibility = View.VISIBLE
                        findViewById<View>(R.id.iv_dialog_dismiss)!!.setOnClickListener { this.dismiss() }
                    }
                    // A null title, text or button label leaves the layout's own text.
                    update.title?.let { findViewById<TextView>(R.id.tv_dialog_title)!!.text = it }
                    update.text?.let { findViewById<TextView>(R.id.tv_dialog_desc)!!.text = it }
                    update.btnText?.let { findViewById<Button>(R.id.btn_dialog_update)!!.text = it }
                    // Tapping the button does not dismiss the dialog, and closing the dialog by
                    // any route calls newVersionNameResult again.
                    findViewById<Button>(R.id.btn_dialog_update)!!.setOnClickListener {
                        this@SplashResultHandler.activity.newVersionNameResult()
                    }
                    setOnDismissListener { this@SplashResultHandler.activity.newVersionNameResult() }
                }
                dialog.show()
            }
            else -> {
                // Null data is allowed and leaves the intent untouched.
                val data = value as PendingDynamicLinkData?
                val dynamicLink: Uri? = data?.link
                if (dynamicLink != null) {
                    // For a link ending in "?deeplink=x" this gives "x", or null if the parameter
                    // is absent.
                    val fallbackUrl = dynamicLink.getQueryParameter("deeplink")
                    activity.intent?.putExtra("source", "push_notification")
                    activity.intent?.putExtra("deeplink", fallbackUrl)
                }
                // Posted whether or not a link was found, as the failure listener also does, so
                // startup always moves on.
                activity.viewModel.bannerLiveData.postValue(LoadingEvent(true))
            }
        }
    }
}
