/*
 * Inserts the given signature file through the view model on the IO dispatcher and prints the
 * returned id to standard output. Once the insert has returned, it sets the activity's
 * signatureFile to null.
 */
package app.signature

import mironor.scanner.docs.core.data.entities.SignatureFile
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity
import app.pdftools.InsertSignatureLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureInsertJob(
    private val activity: ImageEditingActivity,
    private val file: SignatureFile
) {

    suspend operator fun invoke() {

        val id =
            withContext(Dispatchers.IO) {

                (InsertSignatureLambda(
                    activity.viewModel,
                    file,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
            }

        print(id)

        activity.signatureFile =
            null
    }
}
