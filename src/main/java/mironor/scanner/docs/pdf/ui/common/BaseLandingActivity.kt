/*
 * Base for landing screens. On every start it sets the landing header's labels and referral rows,
 * then calls the subclass through onLandingReady. Subclasses call checkAppUpdate, which creates
 * the update manager, requests update info and, if a cloud token is stored, launches a sign-in
 * check. onResume asks the same manager for update info again, so checkAppUpdate has to run before
 * the first resume. Google sign-in results arrive in onActivityResult and are handed to a
 * coroutine tied to the activity's lifecycle.
 */
package mironor.scanner.docs.pdf.ui.common

import app.auth.AuthSessionManager as CloudAccountManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.gms.tasks.OnSuccessListener
import app.ads.loader.ViewClickDispatcher as ActivityClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import ads.SignInCheckCoroutine as PermaTokenSignInTask
import ads.AuthTokenToastCoroutine as SignInResultTask
import ads.AppUpdateListener as UpdateInfoHandler
import androidx.preference.PreferenceManager
import androidx.lifecycle.lifecycleScope
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.CountryDetector as CountryCodeProvider
import app.config.PrefsStore as SharedPrefs

abstract class BaseLandingActivity : BaseActivity() {

    @Inject
    lateinit var cloudUtils: CloudUtils

    @Inject
    lateinit var accountManager: CloudAccountManager

    // The sign-in coroutines read the session manager under its own name
    val authUtils: CloudAccountManager
        get() = accountManager

    @Inject
    lateinit var countryCode: CountryCodeProvider

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    /**
     * Assigned in onStart from the include2 view, so reading it before the first onStart throws.
     */
    lateinit var includeLayout: RelativeLayout
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    /**
     * Called as the last step of each onStart, after the header labels and referral rows have been
     * set.
     */
    abstract fun onLandingReady(): Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onStart() {
        super.onStart()
        includeLayout = findViewById<View>(R.id.include2) as RelativeLayout
        // Outside country code "in", the image is hidden and the purchase label shows the
        // free-upgrade text; for "in", the layout's own values stay.
        if (countryCode.detectCountry() != "in") {
            findViewById<View>(R.id.imageView13)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_purchase_premium)!!.text =
                getString(R.string.upgrade_to_mironor_free)
        }

        if (sharedPrefs.contains("permaTokenAuth")) {
            findViewById<TextView>(R.id.tv_gd_purchase)!!.text = getText(R.string.link_cloud)
        } else {
            findViewById<TextView>(R.id.tv_gd_purchase)!!.text = getText(R.string.cloud_drive)
        }
        // Exactly one referral row ends up visible. The highlighted row shows only when
        // showReferral is true and the country is "in"; showReferral true with any other country
        // still shows the regular row.
        if ((sharedPreferences.getBooleanOr(
                "showReferral",
                false
            )) && countryCode.detectCountry() == "in"
        ) {
            findViewById<LinearLayout>(R.id.ll_refer_get_regular)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_refer_get_highlight)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_refer_get_regular)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_refer_get_highlight)!!.visibility = View.GONE
        }
        // The listener is attached on every start, even while this row is hidden.
        findViewById<LinearLayout>(R.id.ll_refer_get_highlight)!!.setOnClickListener(
            ActivityClickListener(this, 27)
        )
        onLandingReady()
    }

    /**
     * Created only in checkAppUpdate; onResume reads it without a check.
     */
    lateinit var appUpdateManager: UpdateManager

    fun checkAppUpdate() {
        // The update component is created once and shared (inside the library's factory).
        // Falls back to the activity itself when applicationContext is null.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The handler gets 0 here and 1 from onResume, so one handler class serves both requests.
        appUpdateInfoTask.addOnSuccessListener(
            OnSuccessListener(
                UpdateInfoHandler(
                    this,
                    0
                )
            )
        )

        // The sign-in check runs only when the application's default preferences hold
        // permaTokenAuth; launching it in lifecycleScope ties it to this activity's lifecycle.
        if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).contains("permaTokenAuth")) {
            lifecycleScope.launch { PermaTokenSignInTask(this@BaseLandingActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
            OnSuccessListener(
                UpdateInfoHandler(
                    this,
                    1
                )
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 111 is handled. The sign-in task is built from the intent at once, and
        // its result is processed in a lifecycle-bound coroutine.
        if (requestCode == 111) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            lifecycleScope.launch { SignInResultTask(this@BaseLandingActivity, task) }
        }
    }
}
