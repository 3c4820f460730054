package app.pdftools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer.CompressMiddleLayerActivity
import utils.MiscUtils

/**
 * Loads the limit of the PDF tool that the intro screen (CompressMiddleLayerActivity) shows and
 * puts the trials left in its action text: hidden for a tool without a limit record or without a
 * limit (-1). The limit is read on the caller's dispatcher (off the main thread), the text is set
 * on the main thread. The last constructor argument is the completion of the decompiled form,
 * always null.
 */
class CompressToolLoader(
    private val toolCode: String,
    private val activity: CompressMiddleLayerActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val limit = activity.planRepository.getLimitByCode(toolCode)
        withContext(Dispatchers.Main) {
            if (limit == null || limit.maxLimit == -1) {
                MiscUtils.hide(activity.binding.tvAction)
            } else {
                MiscUtils.show(activity.binding.tvAction)
                activity.binding.tvAction.text =
                    activity.getString(R.string.trials_remaining, (limit.maxLimit - limit.usage).coerceAtLeast(0))
            }
        }
    }
}
