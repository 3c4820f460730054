package files

import android.content.Context
import utils.onFilesSaved

/** Files the document screen has just saved, made known to the media store (utils.onFilesSaved). */
object SavedFiles {
    fun register(context: Context, paths: Array<out String?>) = onFilesSaved(context, paths)
}
