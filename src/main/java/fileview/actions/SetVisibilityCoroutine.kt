/*
 * Sets the scroll-to-top button's visibility. binding must be non-null here or the call throws.
 */
package fileview.actions

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

fun setVisibilityCoroutine(
    fragment: FileViewFragment,
    newVisibility: Int
) {
    fragment.binding!!.scrollToTopButton.visibility = newVisibility
}
