package app.util

import android.content.Context

/** The document screen's file helpers: saved files made known to the media store (utils.onFilesSaved). */
object Utils {
    fun onFilesSaved(context: Context, paths: Array<out String?>) = utils.onFilesSaved(context, paths)
}
