package mironor.scanner.docs.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads [url] with Glide as a [T] (e.g. a Bitmap) and hands the loaded resource and its
 * transition to [onReady]; nothing is called when the load fails or is cleared.
 */
inline fun <reified T : Any> Context.glideWithTarget(url: String, crossinline onReady: (T, Transition<in T>?) -> Unit) {
    Glide.with(this).`as`(T::class.java).load(url).into(object : CustomTarget<T>() {
        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            onReady(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}
