/*
 * Runs phone OTP sign-in: the activity reads the mobile number from its launch intent, and the
 * code is either typed by the user or filled in from an SMS the user agrees to share. On the SMS
 * path, the broadcast receiver launches the consent screen, and onActivityResult takes the code
 * from the message and calls verify. verify makes its cloudUtils calls on the IO dispatcher inside
 * lifecycleScope and stores the returned token. It then opens either the restore screen or home,
 * passes on any backup extras, and finishes this activity.
 */
package mironor.scanner.docs.pdf.ui.settings.signin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.shared.core.main.data.config.ConfigManager
import app.component.AppComponent
import mironor.scanner.docs.core.ui.BaseActivity
import app.shared.core.main.ui.cloud.AwsCredentials
import app.shared.core.main.ui.settings.signin.ConsentStartedListener
import app.shared.core.main.ui.settings.signin.ResendClickListener
import app.shared.core.main.ui.settings.signin.VerifyClickListener
import app.shared.core.main.utils.SharedPrefs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.cloud.RestoreDataActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyOtpActivity : BaseActivity() {
    lateinit var sharedPrefs: SharedPrefs
    lateinit var dataSource: ConfigManager
    /**
     * Phone number the code was sent to; onCreate sets it from the required MOBILE_NUMBER extra
     * before any verify call can use it.
     */
    lateinit var number: String
    lateinit var cloudUtils: AwsCredentials
    /**
     * True whenever the launch intent carries a resignIn extra, whatever its value; it turns off
     * the restore offer in verify.
     */
    var isResignIn: Boolean = false

    /**
     * Handles SMS Retriever broadcasts and turns a successful retrieval into the system consent
     * prompt, whose result arrives in onActivityResult under SMS_CONSENT_REQUEST.
     */
    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val bundle = Bundle()
                bundle.putString("level_up", "otpreceive")
                val extras = intent.extras
                // Both the extras and the status are assumed present, so a broadcast without them
                // throws here.
                val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // If no activity can show the consent dialog, the exception is dropped and
                        // the user has to type the code.
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }

                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)

        // get instances of shared prefs, config manager, application and cloud utils from the app component
        val appComponent = MironorApp.getComponent() as AppComponent
        prefsCopy = appComponent.sharedPrefs()
        dataSource = appComponent.configManager()
        appComponent.application()
        sharedPrefs = appComponent.sharedPrefs()
        cloudUtils = appComponent.awsCredentials()

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is registered only on API 26 and above, and only senders holding
        // SmsRetriever.SEND_PERMISSION can deliver to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE

        setToolbarTitle(getString(R.string.sign_in))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The non-null assertion makes a missing MOBILE_NUMBER extra crash the activity at
        // startup.
        number = intent.getStringExtra("MOBILE_NUMBER")!!

        isResignIn = intent.hasExtra("resignIn")

        findViewById<EditText>(R.id.verify_otp)
            .inputType = InputType.TYPE_CLASS_NUMBER

        findViewById<Button>(R.id.verify_login)
            .setOnClickListener(VerifyClickListener(this))

        findViewById<TextView>(R.id.resend_otp)
            .setOnClickListener(ResendClickListener(this))

        // Listen for the next incoming SMS and ask the user for consent to read it
        SmsRetriever.getClient(this)
            .startSmsUserConsent(null)
            .addOnSuccessListener(ConsentStartedListener(this))

    }

    // Verifies the OTP, stores the auth token and moves on to restoring data or the home screen
    fun verify(otp: String) {
        findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
        lifecycleScope.launch {
            // The code must have at least four characters: "123" shows the error toast and yields
            // no token, while "1234" goes to verifyOtpCode.
            val authToken = if (otp.isNotEmpty() && otp.length >= 4) {
                val verifyWithOtp = withContext(Dispatchers.IO) {
                    cloudUtils.verifyOtpCode(number, otp)
                }
                verifyWithOtp
            } else {
                Toast.makeText(
                    cloudUtils.application, cloudUtils.application.getString(R.string.error_valid_otp),
                    Toast.LENGTH_LONG
                ).show()
                null
            }

            // A null token skips this block, and the elvis branch at the end hides the spinner.
            authToken?.let { authTokenString ->
                val isRestoreData = run {
                    // A re-sign-in offers no restore, but stores the new token as a sign-in does.
                    val isRestoreData = !isResignIn && withContext(Dispatchers.IO) {
                        cloudUtils.fetchUserInfo(authTokenString)
                    }
                    cloudUtils.storeToken(authTokenString)
                    // Whenever the prefs return a non-null permaTokenAuth value, it is handed to
                    // restorePermaToken on the IO dispatcher after the new token is stored.
                    sharedPrefs.getString("permaTokenAuth", "")?.let { permaToken ->
                        withContext(Dispatchers.IO) {
                            cloudUtils.restorePermaToken(permaToken)
                        }
                    }
                    isRestoreData
                }

                if (isRestoreData) {
                    val intent = Intent(
                        this@VerifyOtpActivity,
                        RestoreDataActivity::class.java
                    )

                    // The backup extras are copied only when the launch intent has them, so the -1
                    // and false defaults are never forwarded on their own.
                    if (getIntent().hasExtra("backUpDocId")) {
                        intent.putExtra("backUpDocId", getIntent().getLongExtra("backUpDocId", -1))
                    }

                    if (getIntent().hasExtra("backUpAllDocs")) {
                        intent.putExtra(
                            "backUpAllDocs",
                            getIntent().getBooleanExtra("backUpAllDocs", false)
                        )
                    }
                    startActivity(intent)
                    finish()
                    // Leaving the let here skips the spinner reset below, because the activity is
                    // already finishing.
                    return@let
                } else {
                    val intent = Intent(
                        this@VerifyOtpActivity,
                        HomeActivity::class.java
                    )
                    // Home receives a message extra under key_show_message, which the restore path
                    // does not send.
                    intent.putExtra(getString(R.string.key_show_message), getString(R.string.cloud_logged_in))

                    if (getIntent().hasExtra("backUpDocId")) {
                        intent.putExtra("backUpDocId", getIntent().getLongExtra("backUpDocId", -1))
                    }

                    if (getIntent().hasExtra("backUpAllDocs")) {
                        intent.putExtra(
                            "backUpAllDocs",
                            getIntent().getBooleanExtra("backUpAllDocs", false)
                        )
                    }
                    startActivity(intent)
                    finish()
                }
                findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
            } ?: run { findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE }
        }
    }

    /**
     * Takes the code from a consented SMS and verifies it at once, as if the user had typed it and
     * pressed verify.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SMS_CONSENT_REQUEST ->
                if (resultCode == Activity.RESULT_OK) {
                    val message = data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        // Surrounding whitespace and control characters are trimmed, then the
                        // first space-separated word is taken as the code. For example, "  4821 is
                        // your code" gives "4821", which fills the field and is passed to verify.
                        message.trim { it <= ' ' }.split(" ".toRegex())
                            .toTypedArray()[0]?.let {
                            findViewById<EditText>(R.id.verify_otp)
                                .setText(it)
                            verify(it)
                        }
                    }
                }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Request code that links the consent launch in smsReceiver to its result in
         * onActivityResult.
         */
        const val SMS_CONSENT_REQUEST = 11
    }
}
