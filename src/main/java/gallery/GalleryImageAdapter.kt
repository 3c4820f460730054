/*
 * Shows each GalleryImage of the caller's list through Glide, with a check mark drawn from its
 * isSelected flag. A tap changes that flag in place on the shared list object, redraws only that
 * cell, then passes the image's uri to the listener, so the listener already sees the new state.
 */
package gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mironor.scanner.docs.scanner.R
import model.GalleryImage

/**
 * The gallery screen's grid of images. With multiSelect a tap toggles an image; without it (the
 * screen checks scan limits on each pick) a tap only selects, and the screen decides when the
 * pick is complete.
 */
class GalleryImageAdapter(
    private val images: List<GalleryImage>,
    private val listener: Listener,
    private val multiSelect: Boolean
) : RecyclerView.Adapter<GalleryImageAdapter.ViewHolder>() {

    interface Listener {
        fun onImageSelected(path: String)
        fun onImageDeselected(path: String)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.ivGalleryImage)!!
        val check: ImageView = view.findViewById<ImageView>(R.id.ivGallerySelected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = images[position]
        Glide.with(holder.image).load(Uri.parse(item.uri)).centerCrop().into(holder.image)
        // Setting the mark on every bind stops a recycled cell from showing the previous image's
        // mark.
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val image = images[pos]
            // An unselected image is always selected, whatever multiSelect is. A selected one is
            // deselected only with multiSelect; without it a second tap does nothing, so a pick
            // can't be undone here.
            if (!image.isSelected) {
                image.isSelected = true
                notifyItemChanged(pos)
                listener.onImageSelected(image.uri)
            } else if (multiSelect) {
                image.isSelected = false
                notifyItemChanged(pos)
                listener.onImageDeselected(image.uri)
            }
        }
    }

    override fun getItemCount(): Int = images.size
}
