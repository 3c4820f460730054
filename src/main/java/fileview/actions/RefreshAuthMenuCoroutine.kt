/*
 * Reloads user metadata, then refreshes the options menu if the fragment is still attached.
 */
package fileview.actions

import app.auth.loadUserMetaData
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun RefreshAuthMenuCoroutine(fragment: FileViewFragment) {
    fragment.documentRepository.loadUserMetaData()
    // The fragment can detach while the load suspends, and requireActivity would then throw.
    if (fragment.isAdded && !fragment.isDetached) {
        val activity = fragment.requireActivity()
        activity.invalidateOptionsMenu()
    }
}
