/*
 * Sign-in screen that builds its view binding, takes its collaborators from the application
 * component and offers sign-in by mobile number or Google account. onCreate must run first: it
 * assigns every lateinit field, registers the phone-hint launcher and, unless the saved hint flag
 * is set, starts the Truecaller SDK or, when detectCountry returns "in", the Google phone-number
 * hint. A number picked from the hint goes through phoneHintLauncher into startMobileSignIn, which
 * shows contentLayout and runs SendOtpCoroutine on the IO dispatcher. Results from other screens
 * come back through onActivityResult, which sends them by request code to the Truecaller SDK,
 * GoogleSignInHandler or PostSignInRedirect. The number field is filled first from the
 * DEFAULT_NUMBER extra and then from the saved number, so a saved value longer than two characters
 * replaces the extra.
 */
package mironor.scanner.docs.cloud.ui.settings.signin

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import app.auth.AuthSessionManager
import app.auth.TokenManager
import app.cloud.signin.DocumentCountLoader
import app.cloud.signin.GoogleSignInHandler
import app.cloud.signin.PostSignInRedirect
import app.cloud.signin.SignInClickListener
import app.cloud.signin.SendOtpCoroutine
import app.cloud.signin.SwitchingTextWatcher
import app.cloud.signin.TrueSdkCallback
import app.auth.AwsUtil as UserSession
import db.WorkScheduler as BackgroundWorkScheduler
import app.di.AuthDataSource
import app.module.DocumentRepository
import app.signin.binding.SubscriptionScreenBinding
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.truecaller.android.sdk.legacy.TruecallerSDK
import com.truecaller.android.sdk.legacy.TruecallerSdkScope
import androidx.preference.PreferenceManager as PrefsProvider
import backup.AutoBackupListener
import views.ViewLookup
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SignInActivity : BaseActivity() {

    /**
     * Like the other lateinit collaborators below, this is assigned only in onCreate from the
     * application component; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefs: PrefsStore
    lateinit var cloudAccountManager: DocumentRepository
    lateinit var analyticsUtils : AnalyticsTracker
    lateinit var authRepository: AuthDataSource
    lateinit var cloudUtils: CloudUtils
    lateinit var cloudSyncManager: AuthSessionManager
    lateinit var countryCodeProvider: CountryDetector
    lateinit var userSession: UserSession
    lateinit var cloudDocsManager: TokenManager
    lateinit var subscriptionManager: BackgroundWorkScheduler
    /** The app's navigation; the skip path (NavigateAfterSignInCoroutine) needs it set. */
    lateinit var navigation: app.dependency.LandingNavigation

    /**
     * Built in onCreate from options that request the account email and an ID token.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    lateinit var binding: SubscriptionScreenBinding

    /**
     * Restored from the saved bundle in onCreate. When true, onCreate skips both the Truecaller
     * setup and the phone-number hint. onSaveInstanceState always stores true, so any recreated
     * instance skips them.
     */
    var hintDismissed = false

    /**
     * Registered in onCreate, because the Activity Result API only allows registration before the
     * activity is started.
     */
    lateinit var phoneHintLauncher : ActivityResultLauncher<IntentSenderRequest>
    /** The phone-hint request's callback (ActionHandler kind 13) names the launcher so. */
    val phoneHintResultLauncher: ActivityResultLauncher<IntentSenderRequest>
        get() = phoneHintLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The default of false keeps the hint flow enabled when the bundle has no such key.
            hintDismissed = it.getBoolean("HINT_DISMISSED", false)
        }

        // Inflated with no parent and not attached, so setContentView later installs it as the
        // whole screen; the binding casts it to FrameLayout.
        val root = layoutInflater.inflate(R.layout.activity_sign_in, null, false)
        // Every child view is required; a missing one fails with its resource name
        fun requireChild(id: Int): View = ViewLookup.findChildView(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        binding = SubscriptionScreenBinding(
            root as FrameLayout,
            requireChild(R.id.btnSkip) as TextView,
            requireChild(R.id.clMobileSignUp) as ConstraintLayout,
            requireChild(R.id.divider_1),
            requireChild(R.id.divider_2),
            requireChild(R.id.ivBottomBanner) as ImageView,
            requireChild(R.id.ivTopBanner) as ImageView,
            requireChild(R.id.llSignInPhone) as LinearLayout,
            requireChild(R.id.pbLoading) as RelativeLayout,
            requireChild(R.id.progress) as ProgressBar,
            requireChild(R.id.signup_google) as LinearLayout,
            requireChild(R.id.signup_heading) as TextView,
            requireChild(R.id.signup_login) as Button,
            requireChild(R.id.signup_mobile) as EditText,
            requireChild(R.id.signup_or) as TextView,
            requireChild(R.id.switchAutoBackup) as SwitchMaterial,
            requireChild(R.id.text) as TextView,
            requireChild(R.id.tv_mobile_number) as TextView,
            requireChild(R.id.tvWithIndianNumber) as TextView
        )
        setContentView(root)
        // Every dependency below is read from the appComponent reached through this value; the
        // casts throw ClassCastException if a provider returns another type.
        val appComponent = (application as MironorApp).run { MironorApp }

        baseBlockerAdHostScreen = appComponent.appComponent.createSettings()
        sharedPreferences = appComponent.appComponent.prefsStoreProvider.get() as PrefsStore
        sharedPrefs = appComponent.appComponent.prefsStoreProvider.get() as PrefsStore
        analyticsUtils = appComponent.appComponent.createAnalyticsTracker()
        authRepository = appComponent.appComponent.couponProvider.get() as AuthDataSource
        appComponent.appComponent.planProvider.get()
        cloudUtils = appComponent.appComponent.cloudUtilsProvider.get() as CloudUtils
        cloudSyncManager = appComponent.appComponent.dependencyFactoryProvider.get() as AuthSessionManager
        cloudAccountManager = appComponent.appComponent.documentsRepositoryProvider.get() as DocumentRepository
        countryCodeProvider = appComponent.appComponent.createAppInfo()
        userSession = appComponent.appComponent.tokenManagerProvider.get() as UserSession
        cloudDocsManager = appComponent.appComponent.syncServiceProvider.get() as TokenManager
        subscriptionManager = appComponent.appComponent.fileServiceFactory.get() as BackgroundWorkScheduler
        navigation = appComponent.appComponent.bottomNavigationProvider.get()

        disableBlockerAd()
        // Hidden until a sign-in starts; startMobileSignIn and the Google result branch make it
        // visible again.
        binding.contentLayout.isVisible = false

        phoneHintLauncher = registerForActivityResult( /* contract = */
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without data returns from the callback, so no sign-in starts. The
                // number is passed on without the isValidIndianMobile check.
                val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data ?: return@registerForActivityResult)
                startMobileSignIn(phoneNumber)
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        binding.extraText.setVisibility(View.GONE)
        // Example: detectCountry returning "us" hides header and shows extraText; "in" leaves
        // header as laid out and extraText hidden.
        if (countryCodeProvider.detectCountry() != "in") {
            binding.header.setVisibility(View.GONE)
            binding.extraText.setVisibility(View.VISIBLE)
        }

        // Skip button visibility
        if (intent.getBooleanExtra("SHOW_SKIP", false)) {
            // title is visible only when the SHOW_SKIP extra is true and the country is "in";
            // every other combination hides it.
            if (countryCodeProvider.detectCountry() == "in") {
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
            }
        } else {
            binding.title.visibility = View.GONE
        }
        // The same listener class serves four views, told apart by the integer kind 0 to 3 given
        // here and below.
        binding.extraText.setOnClickListener(SignInClickListener(this, 0))
        binding.title.setOnClickListener(SignInClickListener(this, 1))
        // Numeric input on mobile signup
        (binding.inputField as EditText).inputType = InputType.TYPE_CLASS_NUMBER

        val gSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_PROJECT_NUMBER-" + getString(R.string.g_key) + "." + getString(R.string.g_domain)).build()

        googleSignInClient = GoogleSignIn.getClient(this, gSignInOptions)

        (binding.autoRenewSwitch as SwitchMaterial?)?.apply {
            // The listener is attached before isChecked is set, so it is notified if the switch
            // was unchecked when inflated.
            setOnCheckedChangeListener(AutoBackupListener(this@SignInActivity, 1))
            isChecked = true
            // Runs on the IO dispatcher in lifecycleScope, so the load is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                DocumentCountLoader(this@SignInActivity).run()
            }
        }

        // Stored unconditionally, matching the switch's forced checked state above.
        sharedPrefs.putBoolean2("cloudAutoBackup", true)

        binding.footerRow.setOnClickListener(SignInClickListener(this, 2))

        // Add text change listener on mobile number
        (binding.inputField as EditText).addTextChangedListener(SwitchingTextWatcher(this, 0))

        binding.confirmButton.setOnClickListener(SignInClickListener(this, 3))

        // Autofill phone from intent extra
        if (intent.hasExtra("DEFAULT_NUMBER")) {
            (binding.inputField as EditText).setText(intent.getStringExtra("DEFAULT_NUMBER"))
        }
        // Prefill from the saved number, without its first two characters
        PrefsProvider.getDefaultSharedPreferences(sharedPrefs.application).getString("userMobile", "")?.let { phone ->
            if (phone.length > 2) {
                (binding.inputField as EditText).setText(phone.substring(2))
            }
        }

        // Runs on a first creation; later recreations skip it because the saved flag is true.
        if (!hintDismissed) {
            val truecallerSdkScope = TruecallerSdkScope.Builder(
                /* context = */ this,
                /* sdkCallback = */
                TrueSdkCallback(this@SignInActivity)
            ).consentMode(128)
                .buttonColor(resources.getColor(R.color.red)).loginTextPrefix(0).loginTextSuffix(0).ctaTextPrefix(0).buttonShapeOptions(
                    1024
                ).privacyPolicyUrl("https://scanapp.example/privacy").termsOfServiceUrl("https://scanapp.example/privacy").footerType(256).consentTitleOption(0).sdkOptions(16).build()

            // The SDK must be initialised with this scope before getInstance is queried on the
            // next line.
            TruecallerSDK.init(truecallerSdkScope)

            // When the SDK is usable it fetches the profile and reports through TrueSdkCallback.
            // Otherwise the Google phone-number hint is the fallback, and only when the country is
            // "in".
            if (TruecallerSDK.getInstance().isUsable) {
                TruecallerSDK.getInstance().getUserProfile(this)
            } else {
                if (countryCodeProvider.detectCountry() == "in") {
                    requestPhoneNumberHint()
                }
            }
        }

        (binding.iconView as ImageView?)?.let { topBanner ->
            Glide.with(topBanner.context).load("https://gallery.scanapp.example/misc/prod_app.png").centerCrop().into(topBanner)
        }
        (binding.logoView as ImageView?)?.let { bottomBanner ->
            Glide.with(bottomBanner.context).load("https://gallery.scanapp.example/misc/mwli.png").centerCrop().into(bottomBanner)
        }
    }


    /**
     * Records two cancel events before the default back handling; the toolbar home button also
     * goes through here.
     */
    override fun onBackPressed() {
        analyticsUtils.trackEvent("select_item", "cancelSignUp", null, null)
        analyticsUtils.sendCountryEvent(0, "signup_cancel")
        super.onBackPressed()
    }

    /**
     * Shows contentLayout and then sends the OTP request off the main thread; phone is used
     * exactly as given.
     */
    fun startMobileSignIn(phone: String) {
        binding.contentLayout.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO, block = SendOtpCoroutine(this@SignInActivity, phone, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Asynchronous: on success the returned intent sender goes to phoneHintLauncher, whose
     * callback continues the sign-in. A failure is only logged and leaves the screen unchanged.
     */
    fun requestPhoneNumberHint() {
        val phoneHintRequest = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this).getPhoneNumberHintIntent(phoneHintRequest).addOnSuccessListener { res ->
            try {
                phoneHintLauncher.launch(IntentSenderRequest.Builder(res.intentSender).build())
            } catch (e: IntentSender.SendIntentException) {
                Timber.e(e.localizedMessage)
            }
        }.addOnFailureListener { e ->
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Dispatches by request code; codes other than the three below are ignored after the default
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Truecaller
            100 -> {
                // The result goes to the SDK only while it is usable; otherwise it is dropped.
                if (TruecallerSDK.getInstance().isUsable) TruecallerSDK.getInstance()
                    .onActivityResultObtained(
                        this,
                        requestCode,
                        resultCode,
                        data
                    )
            }
            // Google sign-in
            1003 -> {
                // getSignedInAccountFromIntent wraps the result in a Task, which
                // GoogleSignInHandler reads on the IO dispatcher after contentLayout is shown.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                binding.contentLayout.isVisible = true
                lifecycleScope.launch(Dispatchers.IO) {
                    GoogleSignInHandler(task, this@SignInActivity).run()
                }
            }
            1234 -> {
                // Only a successful result closes this screen (PostSignInRedirect, as the other
                // sign-ins), passing RESULT_OK to the caller. Other results leave the user here.
                if (resultCode == Activity.RESULT_OK) {
                    // lifecycleScope.launch with no dispatcher runs on the main thread.
                    lifecycleScope.launch { PostSignInRedirect(this@SignInActivity).run() }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy, including ones where onCreate skipped init because the hint
        // flag was set.
        TruecallerSDK.clear()
    }

    /**
     * Returns true for every item, so each menu selection counts as handled; only the home item
     * has an effect here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores true whatever the current value, so after recreation onCreate never repeats the
        // Truecaller or hint step.
        outState.putBoolean("HINT_DISMISSED", true)
        super.onSaveInstanceState(outState)
    }


    companion object {
        const val defaultState: Int = 0

        /**
         * Accepts exactly ten characters starting with 6, 7, 8 or 9. Example: "9876543210" passes;
         * "5876543210" fails on the first digit and "98765432101" fails on length. Other
         * characters are not checked, so "9abcdefghi" passes.
         */
        @JvmStatic
        fun isValidIndianMobile(phone: String): Boolean {
            return phone.isNotEmpty() && phone.length == 10 && (phone.startsWith("9") || phone.startsWith(
                    "8"
                ) || phone.startsWith("7") || phone.startsWith("6"))
        }
    }


}
