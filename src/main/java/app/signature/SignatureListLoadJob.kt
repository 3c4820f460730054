/*
 * Loads the saved signatures on the IO dispatcher, appends them to the activity's items list and
 * attaches a new adapter over that same list to the color list view.
 */
package app.signature

import app.pdftools.LoadSignaturesLambda
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureListLoadJob(
    private val activity: RecentSignatureActivity
) {

    suspend operator fun invoke() {

        val recentItems =
            withContext(Dispatchers.IO) {

                LoadSignaturesLambda(
                    activity.viewModel
                ).invoke(this)
            }

        // A null result counts as no signatures, so the adapter is still attached. Because items
        // are appended, not replaced, any entries the list already held stay in it.
        val safeItems =
            recentItems ?: emptyList()

        activity.items.addAll(
            safeItems
        )

        val adapter =
            RecentItemsAdapter(

                recentItems =
                    activity.items,

                layoutId =
                    R.layout.recent_item,

                baseActivityHolder =
                    BaseActivityHolder(
                        activity,
                        1
                    )
            )

        activity.binding.colorList.adapter =
            adapter
    }
}
