package ads

import app.ui.actions.ActionHandler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.search.filter.ItemClickListener
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity
import mironor.scanner.docs.pdf.R

class LandingMenuAdapter(
    val activity: NewLandingActivity,
    @JvmField
    val onItemClick: ActionHandler
) : BaseAdapter() {
    
    val items = arrayListOf(
        LandingItem(R.drawable.ic_scan_landing, "Scan PDF"),
        LandingItem(R.drawable.ic_view_pdf, "Open PDF"),
        LandingItem(R.drawable.ic_edit_pdf, "Edit PDF"),
        LandingItem(R.drawable.ic_compress_landing, "Compress PDF")
    )

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Ids are just positions, since the list never changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        var view = convertView
        // With no view to recycle, the parent must be non-null: a null parent makes the cast to
        // LayoutInflater throw.
        if (view == null) {
            view = (parent?.context?.getSystemService("layout_inflater") as LayoutInflater)
                .inflate(R.layout.item_landing_menu, parent, false)
        }
        
        // The !! throws if the inflated or recycled layout has no tvTitle.
        val textView = view.findViewById<TextView>(R.id.tvTitle)!!
        textView.text = item.text
        
        val drawable = ResourcesCompat.getDrawable(textView.resources, item.icon, null)
        
        // The icon goes in the top slot, above the text, at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        
        // The listener is replaced on each bind so a recycled row reports its current position,
        // not the one it was first built for.
        view.setOnClickListener(ItemClickListener(this, position, 9))
        
        return view
    }

    companion object {
        const val defaultViewType = 0
    }
}
