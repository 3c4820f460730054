package mironor.scanner.docs.creations.ui.cards.filltemplate

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlinx.android.synthetic.main.activity_fill_template.rlmid

/**
 * The fill-template screen's buttons, by [action]: 0 back (ibBack), 1 show or hide the preview
 * (btnPreview), 2 save the filled card, as drawn in the preview, to the user's designs (btnSaveCard).
 */
class ActionClickListener(private val activity: FillTemplateActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> activity.viewModel.showPreview.value = activity.viewModel.showPreview.value != true
            else -> {
                val card = activity.rlmid
                if (card.width == 0 || card.height == 0) return
                val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
                card.draw(Canvas(bitmap))
                activity.viewModel.saveCard(activity, bitmap)
            }
        }
    }
}
