/*
 * Produces one of three values on demand, chosen by kind: kind 0 decodes the first front-batch
 * page's original image into a mutable bitmap, kind 1 does the same for the back batch, and any
 * other kind records the current sizes of four card views in an ImageTransformState.
 */
package app.cardscan

import android.widget.ImageView
import mironor.scanner.docs.scanner.ui.cardorientation.CardOrientationActivity
import mironor.scanner.docs.scanner.ui.cardorientation.CardOrientationActivity.Companion.decodeMutableBitmap

class CardImageLambda(
    private val activity: CardOrientationActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Yields null when the batch or the path is missing, but get(0) on an empty page list
            // throws instead of returning null.
            0 -> activity.viewModel.frontBatch
                ?.pages
                ?.get(0)
                ?.originalPath
                ?.let { path -> activity.decodeMutableBitmap(path) }
            1 -> activity.viewModel.backBatch
                ?.pages
                ?.get(0)
                ?.originalPath
                ?.let { path -> activity.decodeMutableBitmap(path) }
            else -> {
                // These sizes are read at call time, so a call made before layout records zeros.
                val binding = activity.binding
                // Original (height, width) of each view, keyed by view id.
                ImageTransformState(
                    hashMapOf(
                        binding.frontCard.id to (binding.frontCard.height to binding.frontCard.width),
                        binding.backCard.id to (binding.backCard.height to binding.backCard.width),
                        (binding.frontImage as ImageView).id to (binding.frontImage.height to binding.frontImage.width),
                        (binding.backImage as ImageView).id to (binding.backImage.height to binding.backImage.width)
                    )
                )
            }
        }
    }
}
