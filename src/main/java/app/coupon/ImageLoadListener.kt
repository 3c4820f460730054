package app.coupon

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listens to the plans screens' comparison image load (PlansCallback mode 4 with the activity; the
 * variant B and C lambdas with their fragment, modes 1 and 2). Neither outcome is consumed: Glide sets the image on success and leaves the view as it is on failure.
 */
class ImageLoadListener(private val owner: Any, private val mode: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean = false
}
