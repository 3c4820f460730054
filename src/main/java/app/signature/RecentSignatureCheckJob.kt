/*
 * Checks on the IO dispatcher whether any saved signatures exist, then, back on the caller's
 * context, either opens the recent-signature screen for a result or shows a short message.
 */
package app.signature

import android.content.Intent
import app.pdftools.LoadSignaturesLambda
import app.utils.ToastUtils.showToast as showMessage
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity
import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentSignatureCheckJob(
    private val activity: ImageEditingActivity
) {

    suspend operator fun invoke() {

        val recentFiles =
            withContext(Dispatchers.IO) {

                (LoadSignaturesLambda(
                    activity.viewModel,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this) as List<*>?
            }

        // A null result and an empty list both lead to the message; the screen opens only when at
        // least one entry was loaded.
        if (!recentFiles.isNullOrEmpty()) {

            activity.startActivityForResult(

                Intent(
                    activity,
                    RecentSignatureActivity::class.java
                ),

                3003
            )

        } else {

            showMessage(

                activity,
                "No signature found"
            )
        }
    }
}
