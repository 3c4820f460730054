/*
 * Sets RESULT_OK (-1) on the SelectFolderActivity whenever it is invoked. Every branch for every
 * kind value makes this same call, and the LoadingEvent it receives, null or not, is never read.
 */
package app.folder.tasks

import app.events.LoadingEvent
import mironor.scanner.docs.pdf.ui.folder.SelectFolderActivity

class SelectFolderResultLambda(private val activity: SelectFolderActivity,
                               private val kind: Int) : Function1<LoadingEvent?, Unit> {

    override fun invoke(event: LoadingEvent?): Unit {
            when(kind) {
            0 ->{
                when(kind) {
                    0 ->activity.setResult(-1)
                    else ->activity.setResult(-1)
                }
            }
            else ->{
                when(kind) {
                    0 ->activity.setResult(-1)
                    else ->activity.setResult(-1)
                }
            }
        }
    }
}
