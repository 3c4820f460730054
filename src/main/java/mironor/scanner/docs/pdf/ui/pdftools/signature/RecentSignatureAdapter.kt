/*
 * Shows each saved signature as a card, loads its image with Glide from originalSignaturePath and
 * tints the card at selectedPosition. A tap stores the holder's current position and then passes
 * it to onItemClick. The tint is chosen only in onBindViewHolder, so a card changes colour the
 * next time it is bound.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import com.bumptech.glide.Glide
import mironor.scanner.docs.core.data.entities.SignatureFile
import mironor.scanner.docs.pdf.R

/**
 * The saved-signatures list of [RecentSignatureActivity]: one card (item_signature) per signature,
 * the tapped one highlighted; a tap reports its position to the screen.
 */
class RecentSignatureAdapter(
    private val items: ArrayList<SignatureFile?>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecentSignatureAdapter.Holder>() {

    /** -1 while nothing is selected. */
    private var selectedPosition = -1

    class Holder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_signature, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        // With selectedPosition 2, only row 2 gets recent_signature_selected; the starting -1
        // matches no row, so all cards begin white.
        val colour = if (position == selectedPosition) R.color.recent_signature_selected else R.color.white
        binding.card.setCardBackgroundColor(ContextCompat.getColorStateList(context, colour))
        Glide.with(context).load(items[position]?.originalSignaturePath).into(binding.image)
        binding.container.setOnClickListener {
            // Read when the tap happens rather than taken from position, so the index is still
            // right after items move; a holder that is no longer bound gives -1, the no-selection
            // value.
            selectedPosition = holder.bindingAdapterPosition
            onItemClick(selectedPosition)
        }
        binding.executePendingBindings()
    }
}
