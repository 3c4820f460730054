package app.pdftools

import android.net.Uri
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import mironor.scanner.docs.core.utils.FlowState
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

// The Kotlin calls of the PDF tools menu's Java coroutine bodies (SuspendLambdas), run in the
// caller's context as the compiled code ran them.

/** Whether the picked PDF asks for a password (OpenUriLambda: PdfManager.isPasswordProtected). */
internal suspend fun openUri(uri: Uri, activity: PDFToolsMenuActivity): Boolean = coroutineScope {
    (OpenUriLambda(uri, activity, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Boolean
}

/** Asks for the picked PDF's password (PermissionRequestCoroutine); the import goes on with it. */
internal suspend fun permissionRequestCoroutine(
    activity: PDFToolsMenuActivity,
    uri: Uri,
    callback: (FlowState<Pair<Unit, PdfPageList?>>?) -> Unit
) {
    coroutineScope {
        (PermissionRequestCoroutine(activity, uri, callback, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/** Opens the image viewer on the document made from the cropped images (OpenImageViewCoroutine). */
internal suspend fun openImageViewCoroutine(folder: CachedFolder, activity: PDFToolsMenuActivity) {
    coroutineScope {
        (OpenImageViewCoroutine(folder, activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
