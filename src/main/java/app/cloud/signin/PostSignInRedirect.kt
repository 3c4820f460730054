/*
 * Finishes sign-in on the activity: it shows the content layout, handles the launching intent,
 * sets up sync and work, then routes by backup state before returning RESULT_OK and closing. It
 * touches views, so callers run it on the main dispatcher, as TrueCallerSignInJob does.
 */
package app.cloud.signin

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.work3.IntentHelper

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.cloud.ui.settings.signin.SignInSuccessActivity

class PostSignInRedirect(private val context: SignInActivity) {
    suspend fun run() {
        context.binding.contentLayout.visibility = View.VISIBLE
        IntentHelper.handleIntent(context.intent, context, context.sharedPrefs)
        context.cloudSyncManager.withIoContext()
        IntentHelper.setupWork(context.intent, context.lifecycleScope, context.cloudUtils, context.subscriptionManager)
        // With a backup, only a preference flag is set; without one, SignInSuccessActivity is
        // started with the source_splash extra.
        if (context.cloudUtils.hasBackUp()) {
            context.sharedPrefs.putBoolean("showRestoreHomeScreen", true)
        } else {
            val intent = Intent(context, SignInSuccessActivity::class.java)
            intent.putExtra("param_source", "source_splash")
            context.startActivity(intent)
        }
        // Reached from both branches.
        context.setResult(Activity.RESULT_OK)
        context.finish()
    }
}
