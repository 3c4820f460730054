/*
 * Verifies a phone sign-in with a one-time code. The number arrives as the MOBILE_NUMBER intent
 * extra, and a code is requested as soon as the screen opens. Every request goes through
 * requestOtp, which compares its argument with mobileNumber to choose between sending and
 * verifying, does the work on an IO coroutine, and returns to the main thread to close with
 * RESULT_OK or hide the progress row. onCreate must assign the binding and the lateinit services
 * before requestOtp or any click handler runs. It also starts a resend countdown and, from API 26,
 * registers an SMS Retriever receiver.
 */
package mironor.scanner.docs.cloud.ui.settings.signin

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.auth.AuthSessionManager
import app.auth.verifyOtpHandler
import app.cloud.signin.VerifyOtpJob
import app.signin.binding.CouponScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.config.AnalyticsTracker
import app.config.PrefsStore
import db.WorkScheduler as MironorWorkScheduler
import app.di.AuthDataSource
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.ViewLookup as ViewFinder

class VerifyOtpActivity : BaseActivity() {
    lateinit var binding: CouponScreenBinding
    private lateinit var sessionStore: MironorWorkScheduler
    lateinit var mobileNumber: String
    /**
     * Seconds left on the resend timer: starts at 31, drops by one each second in the loop
     * launched in onCreate, and goes back to 31 on each resend tap.
     */
    @JvmField var resendCountdown: Int = 31
    /**
     * True whenever the launching intent carries a resignIn extra, whatever its value.
     */
    private var isResignIn = false

    /**
     * Called with the typed code from applyButton and with mobileNumber from dateText and on
     * opening: the number gets a code sent (VerifyOtpJob); a code is verified, and once signed in
     * the screen closes with RESULT_OK.
     */
    fun requestOtp(requestId: String) {
        // Shown before the work starts; the failed-verify branch hides it again, and a success
        // closes the screen.
        binding.couponRow.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // A typed code equal to mobileNumber also takes the send branch. Any other value is
            // checked with an empty third argument, and a non-null result counts as success.
            if (requestId == mobileNumber) VerifyOtpJob(this@VerifyOtpActivity).run()
            else if (userRepository.verifyOtpHandler(mobileNumber, requestId, "") != null) withContext(Dispatchers.Main) { setResult(RESULT_OK); finish() }
            else withContext(Dispatchers.Main) { binding.couponRow.visibility = View.GONE }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_verify_otp, null, false)
        // Throws with the missing resource name, so an incomplete layout fails at creation rather
        // than on first use.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val otpNotReceived = ViewFinder.findChildViewById(R.id.otp_not_received, view) as TextView?
            ?: missingView(R.id.otp_not_received)
        val pbLoading = ViewFinder.findChildViewById(R.id.pbLoading, view) as RelativeLayout?
            ?: missingView(R.id.pbLoading)
        val progress = ViewFinder.findChildViewById(R.id.progress, view) as ProgressBar?
            ?: missingView(R.id.progress)
        val resendOtp = ViewFinder.findChildViewById(R.id.resend_otp, view) as TextView?
            ?: missingView(R.id.resend_otp)
        val textView = ViewFinder.findChildViewById(R.id.text, view) as TextView?
            ?: missingView(R.id.text)
        val verifyLogin = ViewFinder.findChildViewById(R.id.verify_login, view) as Button?
            ?: missingView(R.id.verify_login)
        val verifyOtp = ViewFinder.findChildViewById(R.id.verify_otp, view) as EditText?
            ?: missingView(R.id.verify_otp)
        val verifyOtpImage = ViewFinder.findChildViewById(R.id.verify_otp_image, view) as LottieAnimationView?
            ?: missingView(R.id.verify_otp_image)
        // The cast throws unless the layout's root is a ConstraintLayout.
        binding =
            CouponScreenBinding(
                view as ConstraintLayout,
                otpNotReceived,
                pbLoading,
                progress,
                resendOtp,
                textView,
                verifyLogin,
                verifyOtp,
                verifyOtpImage
            )
        setContentView(binding.couponLayout)

        // run hands back the MironorApp companion, whose appComponent is read next; the cast
        // throws unless the application is a MironorApp.
        val holder = (application as MironorApp).run { MironorApp }
        val component = holder.appComponent
        baseBlockerAdHostScreen = component.createSettings()
        sharedPreferences = component.prefsStoreProvider.get() as PrefsStore
        otpRepository = component.couponProvider.get() as AuthDataSource

        analyticsTracker = component.createAnalyticsTracker()
        preferences = component.prefsStoreProvider.get() as PrefsStore
        cloudUtils = component.cloudUtilsProvider.get() as CloudUtils
        // These lateinit services must be set before requestOtp is first called below, because its
        // coroutine reads userRepository.
        userRepository = component.dependencyFactoryProvider.get() as AuthSessionManager
        sessionStore = component.fileServiceFactory.get() as MironorWorkScheduler
        disableBlockerAd()
        resendCountdown = 31
        // Runs on the main thread and is cancelled with the lifecycle; starting from 31, the loop
        // ends at 0 after about 31 seconds.
        lifecycleScope.launch(Dispatchers.Main) {
            // counts the resend timer down once per second
            while (resendCountdown > 0) {
                delay(1000)
                resendCountdown--
            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Below API 26 neither branch matches, so no receiver is registered.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // From API 33 the exported flag lets broadcasts from another app, such as Play
                // services, reach the receiver.
                registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // On API 26 to 32 only a sender holding this permission can deliver the broadcast;
                // the null handler makes onReceive run on the main thread.
                registerReceiver(
                    smsReceiver,
                    intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        }

        // Stays hidden until the initial requestOtp call below shows it.
        binding.couponRow.visibility = View.GONE
        inflateActionbar(getString(R.string.sign_in))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // The !! throws if the extra is absent, so every caller must supply MOBILE_NUMBER.
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER")!!
        isResignIn = intent.hasExtra("resignIn")

        (binding.inputView as EditText).inputType = InputType.TYPE_CLASS_NUMBER
        binding.applyButton.setOnClickListener {
            // Surrounding whitespace is trimmed, and an empty entry sends nothing.
            val verificationCode = (binding.inputView as EditText).text.toString().trim()
            if (verificationCode.isNotEmpty()) {
                requestOtp(verificationCode)
            }
        }
        binding.dateText.setOnClickListener {
            // Restarts the timer value before asking for a fresh code.
            resendCountdown = 31
            requestOtp(mobileNumber)
        }
        requestOtp(mobileNumber)
        // Starts the SMS Retriever through Play services; neither outcome of the task is acted on
        // here.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    lateinit var otpRepository: AuthDataSource
    private lateinit var cloudUtils: CloudUtils
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    private lateinit var userRepository: AuthSessionManager
    private lateinit var preferences: PrefsStore
    private lateinit var analyticsTracker: AnalyticsTracker

    companion object {
        const val NO_FLAGS: Int = 0
    }

    /**
     * As a property initialiser this runs when the activity is constructed, so the receiver exists
     * before onCreate registers it.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
}
