/*
 * Routes one callback value to one of three behaviours picked by mode: mode 0 toggles the preview
 * layout, mode 1 swaps the level icon and starts an icon job, and any other mode treats the value
 * as a CachedFolder to observe. The generic invoke casts its argument to the type that mode
 * expects, so a mismatched value throws ClassCastException. Every branch changes the activity's
 * views, so calls are expected on the main thread.
 */
package app.compress

import app.document.actions.LambdaObserver
import android.view.View
import androidx.lifecycle.lifecycleScope
import lambdas.SharedCallbacks
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.launch

class CompressPdfCallback(
    private val activity: CompressPDFActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> invoke(p1 as Boolean)
            else -> {
                // Posts true to loadingState before subscribing; later entryCount changes are
                // handled by SharedCallbacks through the LambdaObserver.
                val folder = p1 as CachedFolder
                activity.viewModel.loadingState.postValue(true)
                val obs = LambdaObserver(16, SharedCallbacks(25, folder, activity) as (Any?) -> Unit)
                folder.entryCount.observe(activity, obs)
            }
        }
    }

    fun invoke(isLoading: Boolean) {
        when (mode) {
            0 -> {
                if (isLoading) {
                    activity.binding.infoText.visibility = View.GONE
                    activity.binding.previewContainer.visibility = View.VISIBLE
                    activity.binding.primaryActionText.visibility = View.VISIBLE
                    activity.binding.actionContainer.isEnabled = false
                } else {
                    activity.binding.infoText.visibility = View.VISIBLE
                    activity.binding.previewContainer.visibility = View.GONE
                    activity.binding.primaryActionText.visibility = View.GONE
                    activity.binding.actionContainer.isEnabled = true
                }
            }
            else -> {
                // Any mode other than 0 lands here, which through the generic invoke means mode 1.
                // Each branch starts its job in the activity's lifecycleScope, so the job is
                // cancelled along with that scope.
                if (isLoading) {
                    activity.binding.levelIcon.setImageResource(R.drawable.ic_check)
                    activity.lifecycleScope.launch { ShowCompressIconJob(activity).run() }
                } else {
                    activity.binding.levelIcon.setImageResource(R.drawable.ic_close)
                    activity.lifecycleScope.launch { ShowCompressIconFallbackJob(activity).run() }
                }
            }
        }
    }
}
