package app.home3

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.creations.CreationData
import com.bumptech.glide.Glide
import mironor.scanner.docs.pdf.R

/**
 * The list of the creations screen: each creation shows its image, in the order of the list;
 * a click hands the creation to [onClick].
 */
class SearchUiState(
    private val activity: Activity,
    private val items: List<CreationData>,
    private val onClick: (Any?) -> Any?,
) : RecyclerView.Adapter<SearchUiState.CreationHolder>() {

    class CreationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.ivCreation)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreationHolder =
        CreationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_creation, parent, false))

    override fun onBindViewHolder(holder: CreationHolder, position: Int) {
        val item = items[position]
        Glide.with(activity).load(item.imageUrl).into(holder.image)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
