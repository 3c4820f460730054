/*
 * Deletes the signature at the given position from the database and from the activity's in-memory
 * list, clears the selection, then starts a fresh load of the list in a new main-dispatcher scope.
 * The position must be a valid index into items, or the lookup throws.
 */
package app.signature

import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignatureDeleteJob(
    private val activity: RecentSignatureActivity,
    private val position: Int
) {

    suspend operator fun invoke() {

        val item =
            activity.items[position]

        activity.viewModel
            .repository
            .signatureDao
            .delete(item)

        activity.items.removeAt(
            position
        )

        activity.apply {

            selectedFile =
                null

            selectedIndex =
                -1
        }

        CoroutineScope(Dispatchers.Main)
            .launch {

                SignatureLoadCoroutine(
                    activity
                ).invoke(this)
            }
    }
}
