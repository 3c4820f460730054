/*
 * Holders for the grid's rows that look up each child view by id once, when the holder is
 * constructed, and keep the references as fields for the adapter to use when binding.
 * FolderGridViewHolder keeps no views of its own; it stores them in a separate FolderGridBinding
 * built over the same item view.
 */
package app.folder.tasks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.pdf.R

/**
 * The select-PDF grid's rows (FolderGridAdapter): a sub-folder header (add_folder_item) and a
 * document tile (folder_item, read through [FolderGridBinding]).
 */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val root: View = view
    /**
     * Each lookup is asserted non-null, so a layout missing any of these ids throws a
     * NullPointerException when the holder is created, not later during a bind.
     */
    val newFolderIcon: ImageView = view.findViewById<ImageView>(R.id.newFolderIcon)!!
    val nameText: TextView = view.findViewById<TextView>(R.id.nameText)!!
    val countText: TextView = view.findViewById<TextView>(R.id.countText)!!
    val moreButton: View = view.findViewById<View>(R.id.moreButton)!!
}

class FolderGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built once in the constructor, so every rebind of this holder reuses the same lookups.
     */
    val binding = FolderGridBinding(view)
}

/** The views of a document tile of the grid (folder_item). */
class FolderGridBinding(val root: View) {
    val headerLayout: View = root.findViewById<View>(R.id.headerLayout)!!
    val nameText: TextView = root.findViewById<TextView>(R.id.nameText)!!
    val thumbnail: ImageView = root.findViewById<ImageView>(R.id.thumbnail)!!
    val countText: TextView = root.findViewById<TextView>(R.id.countText)!!
    val tagLayout: View = root.findViewById<View>(R.id.tagLayout)!!
    val tagText: TextView = root.findViewById<TextView>(R.id.tagText)!!
    val icon: ImageView = root.findViewById<ImageView>(R.id.icon)!!
    val moreButton: View = root.findViewById<View>(R.id.moreButton)!!
    val checkIcon: View = root.findViewById<View>(R.id.checkIcon)!!
    val divider: View = root.findViewById<View>(R.id.divider)!!
}
