package app.work3

import android.content.Context
import android.content.Intent
import app.config.PrefsStore
import db.WorkScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.pdf.R

/**
 * What a finished sign-in still owes the screen that asked for it (PostSignInRedirect): the
 * sign-in intent's extras say what the user was doing when SignInActivity was opened.
 */
object IntentHelper {

    /**
     * The settings' auto-backup switch opens sign-in with the switch's state before the tap, under the
     * switch's label (SettingsClickListener); the user asked for the other state, applied now.
     */
    @JvmStatic
    fun handleIntent(intent: Intent, context: Context, sharedPrefs: PrefsStore) {
        val autoBackupKey = context.getString(R.string.cloud_auto_backup_label)
        if (intent.hasExtra(autoBackupKey)) {
            sharedPrefs.putBoolean("cloudAutoBackup", !intent.getBooleanExtra(autoBackupKey, false))
        }
    }

    /**
     * The backup that sign-in was opened for: one document ("backUpDocId": folder, search and
     * file list screens) or every document ("backUpAllDocs": the home screen).
     */
    @JvmStatic
    fun setupWork(intent: Intent, scope: CoroutineScope, cloudUtils: CloudUtils, workScheduler: WorkScheduler) {
        if (intent.hasExtra("backUpDocId")) {
            val docId = intent.getLongExtra("backUpDocId", -1L)
            scope.launch(Dispatchers.IO) { workScheduler.scheduleBackup(docId) }
        }
        if (intent.getBooleanExtra("backUpAllDocs", false)) {
            workScheduler.schedule()
        }
    }
}
