/*
 * Sign-in screen offering Google sign-in plus other actions routed through SignInClickListener by
 * index. onCreate picks one of two layouts from the "pdftools" extra, builds the Google sign-in
 * client and relabels its button, and the "removeSkip" extra decides whether skip is hidden or
 * wired up. Results return through onActivityResult: code 100 carries the Google account to
 * handleSignInResult on an IO thread, and code 111 with RESULT_OK closes this screen with that
 * result.
 */
package mironor.scanner.docs.pdf.ui.settings.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.scanner.docs.pdf.data.config.ConfigManager
import app.scanner.docs.pdf.di.component.AppComponentImpl
import mironor.scanner.docs.core.ui.BaseActivity
import app.scanner.docs.pdf.ui.cloud.AwsCredentials
import app.scanner.docs.pdf.utils.AnalyticsUtils
import app.scanner.docs.pdf.utils.SharedPrefs
import app.scanner.docs.pdf.utils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.tasks.Task
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cloud.signin.SignInClickListener

class SignInActivity : BaseActivity(){

    private lateinit var signUpHeading : TextView
    private lateinit var singUpText : TextView

    lateinit var analyticsUtils: AnalyticsUtils
    lateinit var cloudUtils: AwsCredentials
    private lateinit var googleSignInClient: GoogleSignInClient
    lateinit var sharedPrefs: SharedPrefs
    private lateinit var configManager: ConfigManager


    /**
     * Other request codes, and 111 without RESULT_OK, are ignored; for 100 the result code is not
     * checked, so a cancel or failure arrives inside the Task instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Shown here on the main thread, before the work moves to Dispatchers.IO.
            findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                handleSignInResult(this@SignInActivity, task)
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val UNSET = 0
    }

    /**
     * Logs the cancel event before the default back handling closes the activity.
     */
    override fun onBackPressed() {
        analyticsUtils.logEvent("select_item", "cancelSignUp")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Both layouts must provide every id looked up below, since those lookups do not depend on
        // which layout was chosen.
        if (intent != null && intent.hasExtra("pdftools")) {
            setContentView(R.layout.activity_sign_in_member_only)
            setScreenTitle(getString(R.string.pdf_tools))
        } else {
            setContentView(R.layout.activity_sign_in)
            setScreenTitle(getString(R.string.sign_in))
        }
        signUpHeading = findViewById(R.id.signup_heading)
        singUpText = findViewById(R.id.signup_subheading)

        val appComponent = MironorApp.getAppComponent() as AppComponentImpl
        baseSharedPrefs = appComponent.sharedPrefs()
        sharedPrefs = appComponent.sharedPrefs()
        analyticsUtils = appComponent.analyticsUtils()
        configManager = appComponent.configManager()
        cloudUtils = appComponent.cloudUtils()


        findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }


        findViewById<EditText>(R.id.signup_mobile).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // [START config_signin]
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(Utils.getServerClientId(this))
                .build()
        // The client requests the default profile, the email and an ID token issued for the server
        // client id that Utils supplies.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // [END config_signin]

        try {
            // Relabels the Google button by setting text on each child TextView; any exception is
            // swallowed, leaving the stock label.
            findViewById<SignInButton>(R.id.signup_google).apply {
                for (i in 0 until childCount) {
                    val v = getChildAt(i)
                    if (v is TextView) {
                        // Changing the text
                        v.text = "Sign in with Google"
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The click targets share SignInClickListener and differ only by index: 0 for the Google
        // button, 1 for signup_login, 2 for skip.
        findViewById<SignInButton>(R.id.signup_google).setOnClickListener(SignInClickListener(0, this))
        findViewById<Button>(R.id.signup_login).setOnClickListener(SignInClickListener(1, this))

        // Runs only when both extras are present: true hides skip, false swaps in the alternative
        // heading texts and attaches the skip listener; otherwise skip keeps its layout state and
        // default headings with no listener set here.
        if (intent.hasExtra("removeSkip") && intent.hasExtra("pdftools")) {
            if(intent.getBooleanExtra("removeSkip", false)) {
                findViewById<TextView>(R.id.skip).visibility = View.GONE
            }
            else {
                signUpHeading.text = getString(R.string.sign_up_heading_1)
                singUpText.text = getString(R.string.sign_up_subheading_1)
                findViewById<TextView>(R.id.skip).setOnClickListener(SignInClickListener(2, this))
            }

        }
    }

}
