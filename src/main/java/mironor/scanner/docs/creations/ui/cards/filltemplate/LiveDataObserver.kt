/*
 * Routes the fill-template view model's LiveData values to the screen's views. The screen makes
 * one observer per which code, and onChanged casts the untyped value to the type that code
 * expects. The form's adapter is created on the first fields value and reused after that.
 */
package mironor.scanner.docs.creations.ui.cards.filltemplate

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import editfield.EditableField
import kotlinx.android.synthetic.main.activity_fill_template.btnSaveCard
import kotlinx.android.synthetic.main.activity_fill_template.pbLoading
import kotlinx.android.synthetic.main.activity_fill_template.rlmid
import kotlinx.android.synthetic.main.activity_fill_template.rvDetails
import kotlinx.android.synthetic.main.activity_fill_template.tvAbName
import mironor.scanner.docs.creations.data.entities.Template

/**
 * The fill-template screen's view of its view model, by [which]: 0 loading (the progress),
 * 1 fields (the form), 2 preview (the filled template drawn above the form), 3 templateTitle,
 * 4 showPreview, 5 showSave (the save button), 6 ready (the card is saved: the screen closes).
 */
class LiveDataObserver(private val activity: FillTemplateActivity, private val which: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (which) {
            // Only true shows the view; false and null both hide it with GONE, and codes 4 and 5
            // use the same rule.
            0 -> activity.pbLoading.visibility = if (value == true) View.VISIBLE else View.GONE
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val fields = value as List<EditableField>
                val adapter = activity.rvDetails.adapter
                // The first fields value finds no FieldsAdapter, so a layout manager and an
                // adapter are installed with the activity as listener; later values only swap the
                // list.
                if (adapter is FieldsAdapter) {
                    adapter.setFields(fields)
                } else {
                    activity.rvDetails.layoutManager = LinearLayoutManager(activity)
                    activity.rvDetails.adapter = FieldsAdapter(fields, activity)
                }
            }
            2 -> {
                val card = activity.rlmid
                // Old views are cleared first; otherwise each preview value would stack another
                // generated card in rlmid.
                card.removeAllViews()
                val width = activity.resources.displayMetrics.widthPixels.toDouble()
                // The card is generated at the full screen width and at the height set in rlmid's
                // layout params.
                card.addView((value as Template).generateUi(activity, width, card.layoutParams.height.toDouble(), activity.lifecycleScope))
            }
            3 -> activity.tvAbName.text = value as String?
            4 -> activity.rlmid.visibility = if (value == true) View.VISIBLE else View.GONE
            5 -> activity.btnSaveCard.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> if (value == true) {
                Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
