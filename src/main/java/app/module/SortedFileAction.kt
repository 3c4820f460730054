/*
 * On invoke, reports the file's id as a selection to the Lucene communicator's listener, and both
 * `$redo` branches make that same call.
 */
package app.module

import app.home.HomeListener
import mironor.scanner.docs.core.data.entities.SortedFiles

class SortedFileAction(
    val `$this`: DocumentRepository, val files: SortedFiles,
    val `$redo`: Int
) : () -> Unit {

    private fun action1() {
        // The !! throws a NullPointerException when the file has no id.
        `$this`.luceneCommunicator.listener.onFileSelected(files.id!!)
    }

    private fun address() {
        `$this`.luceneCommunicator.listener.onFileSelected(files.id!!)
    }

    override fun invoke() {
        when (`$redo`) {
            0 -> action1()

            else -> address()
        }
    }
}
