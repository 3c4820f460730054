/*
 * Checks on the IO dispatcher whether the temporary Google sign-in token has expired and, only
 * then, asks the user to sign in again. A stored email starts the Google sign-in activity.
 * Otherwise, a stored mobile number with no OTP attempt recorded shows a bottom sheet whose OK row
 * is wired to ClickHandler. Every other state does nothing.
 */
package ads

import android.view.LayoutInflater
import android.view.View
import app.auth.AuthState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dispatch.DispatchLambda as ActivityCallback
import android.preference.PreferenceManager
import app.sheets.ClickHandler
import app.sheets.SelectionBottomSheet

internal suspend fun SignInCheckCoroutine(activity: BaseLandingActivity) {

    val tokenRepository = activity.authUtils.tokenRepository
    val tempToken = withContext(Dispatchers.IO) {
        tokenRepository.tempTokenGoogleSignInCheck()
    }
    if (tempToken == AuthState.TOKEN_EXPIRED) {
        if (PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("userEmail")) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(("YOUR_PROJECT_NUMBER-" + activity.getString(R.string.g_key)) + "." + activity.getString(R.string.g_domain))
                .build()

            val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            // The result arrives in the activity's onActivityResult under request code 111, so
            // that handler has to check the same number.
            activity.startActivityForResult(signInIntent, 111)
        } else if (PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("userMobile")
            && !PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).contains("otpTried")) {

            val bottomSheetDialog = SelectionBottomSheet(activity, ActivityCallback(activity, 23))
            val sheetView =
                LayoutInflater.from(bottomSheetDialog.context).inflate(R.layout.bottom_sheet_resign_in, null)
            bottomSheetDialog.setContentView(sheetView)
            // The !! throws if the inflated layout lacks okButton_layout, before the sheet is
            // shown.
            sheetView.findViewById<View>(R.id.okButton_layout)!!
                .setOnClickListener(ClickHandler(bottomSheetDialog, 0))


            bottomSheetDialog.show()
        }
    }
}
