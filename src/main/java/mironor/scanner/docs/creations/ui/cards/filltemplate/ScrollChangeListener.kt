package mironor.scanner.docs.creations.ui.cards.filltemplate

import android.view.View

/**
 * The form's scroll (API 23 on, in place of the preview button): scrolling down to the fields
 * hides the preview, scrolling back up shows it.
 */
class ScrollChangeListener(private val activity: FillTemplateActivity) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val show = scrollY <= oldScrollY
        if (activity.viewModel.showPreview.value != show) activity.viewModel.showPreview.value = show
    }
}
