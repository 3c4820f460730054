package app.config

import android.content.Context
import android.net.Uri
import mironor.scanner.docs.core.ui.BaseActivity

/** Paths of content handed to the app (the splash screen's import of VIEW, EDIT and SEND intents). */
object FileUtils {

    /**
     * A local file path for [uri]: a file Uri's own path; any other Uri's content is copied into
     * the cache first (copyUriToCache) and the copy's path returned.
     */
    @JvmStatic
    fun getPath(context: BaseActivity, uri: Uri): String =
        if (uri.scheme == "file" && uri.path != null) uri.path!! else copyUriToCache(context, uri)

    /** [uri] as the import reads it (IMPORT_URI): the Uri's own string, which the importer opens. */
    @JvmStatic
    fun getUriString(context: Context, uri: Uri): String = uri.toString()
}
