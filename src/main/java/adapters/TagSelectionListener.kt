package adapters

import mironor.scanner.docs.creations.data.entities.Tag

/** Told when the user selects or clears one of the tag chips above a template list. */
interface TagSelectionListener {
    fun onTagSelected(tag: Tag)

    fun onTagDeselected(tag: Tag)
}
