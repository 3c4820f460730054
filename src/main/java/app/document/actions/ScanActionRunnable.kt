/*
 * Wraps a chosen export action for a list of scans as a no-argument function. Invoking it starts
 * the matching coroutine on the main dispatcher and returns without waiting for it to finish.
 */
package app.document.actions

import androidx.lifecycle.lifecycleScope
import app.folder.cache.FileEntry
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanActionRunnable(private val activity: DocumentActivity, private val scans : ArrayList<FileEntry>, private val actionId : Int) : () -> Unit{

    override fun invoke() {
        launchAction()
    }

    fun launchAction(){
        // 0 runs saveMultipleScansToDownloads, 1 runs downloadImagesCoroutine and 2 runs
        // downloadScansCoroutine; any other id, negatives included, runs saveImagesCoroutine.
        when(actionId){
            0 ->{
                // Because the jobs run in lifecycleScope, they are cancelled when the activity is
                // destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main){
                    saveMultipleScansToDownloads(activity = activity, files = scans)
                }
            }
            1 ->{
                activity.lifecycleScope.launch(Dispatchers.Main){
                    downloadImagesCoroutine(activity = activity, files = scans)
                }
            }
            2->{
                activity.lifecycleScope.launch(Dispatchers.Main){
                    downloadScansCoroutine(activity = activity, files = scans)
                }
            }
            else -> {
                activity.lifecycleScope.launch(Dispatchers.Main){
                    saveImagesCoroutine(activity = activity, files = scans)
                }
            }
        }
    }
}
