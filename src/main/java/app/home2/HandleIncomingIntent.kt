package app.home2

import android.content.Intent
import mironor.scanner.docs.pdf.ui.home.HomeActivity

class HandleIncomingIntent(
    private val intent: Intent?,
    private val activity: HomeActivity
){
    suspend operator fun invoke() {
        // A picked file is the intent's data; one shared to the app, the splash's IMPORT_URI (ImportIntentTask).
        intent?.data?.let {
            activity.checkCloudBackupStatus(it, activity)
        }
        ImportIntentTask(intent, activity)()
    }
}
