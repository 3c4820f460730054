package app.chat.keypoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.mironor_ai.R

/**
 * The key points of an assistant answer (its suggested questions): a tap asks that question
 * ([onPointClick]); [onAction] is the chat's follow-up action, kept for the answer's rows.
 */
class KeyPointsAdapter(
    private val points: MutableList<String>?,
    private val onPointClick: (String) -> Unit,
    private val onAction: () -> Any?,
) : RecyclerView.Adapter<KeyPointsAdapter.PointHolder>() {

    class PointHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.requireViewById(R.id.tvKeyPoint)
    }

    override fun getItemCount(): Int = points?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHolder =
        PointHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_key_point, parent, false))

    override fun onBindViewHolder(holder: PointHolder, position: Int) {
        val point = points!![position]
        holder.text.text = point
        holder.itemView.setOnClickListener { onPointClick(point) }
    }
}
