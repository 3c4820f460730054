/*
 * Turns a fixed label list into tappable rows. The listener gets the row's adapter position, which
 * the caller must map to its own album list, since the adapter keeps no selection.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.scanner.R

/**
 * The album sheet of the gallery screen: one row per album label; a tap reports its position.
 */
class AlbumAdapter(
    private val labels: List<String>,
    private val listener: Listener
) : RecyclerView.Adapter<AlbumAdapter.ViewHolder>() {

    interface Listener {
        fun onAlbumClicked(position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvAlbumName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_album, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = labels[position]
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, so a moved row
            // reports where it is now; NO_POSITION, during removal, sends nothing.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onAlbumClicked(pos)
        }
    }

    override fun getItemCount(): Int = labels.size
}
