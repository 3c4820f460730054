package app.home2

import android.content.Intent
import mironor.scanner.docs.pdf.ui.home.HomeActivity

class HandleIncomingIntent(
    private val intent: Intent?,
    private val activity: HomeActivity
){
    suspend operator fun invoke() {
        // Nothing happens when the intent or its data is null.
        intent?.data?.let {
            activity.checkCloudBackupStatus(it, activity)
        }
    }
}
