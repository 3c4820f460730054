/*
 * Handles downloads from the in-app web view once storage permission is confirmed. Inline data
 * URLs are decoded in place. The format comes from the URL's type and the bytes are
 * Base64-decoded. The file goes to public Downloads below API level 29, or through MediaStore into
 * Documents from 29 on, and a saved-file message follows. Any other URL becomes a DownloadManager
 * request that carries the page's cookies and user agent and saves into public Downloads.
 */
package app.webview

import android.media.MediaScannerConnection
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity

/**
 * Saves downloads started in the in-app web view: inline `data:` URLs are decoded and written
 * directly, anything else is handed to [DownloadManager].
 */
class DownloadHandler(private val inAppWebViewActivity: InAppWebViewActivity) :
    DownloadListener {

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?,
        mimetype: String?, contentLength: Long
    ) {
        // Without permission the call returns, and nothing is downloaded or shown.
        if (!inAppWebViewActivity.checkStoragePermissions()) {
            return
        }

        if (url != null && url.startsWith("data:")) {
            // The format is the text between the first '/' and the first ';', so
            // "data:application/pdf;base64,..." gives "pdf". If the URL does not contain both
            // characters in that order, the format falls back to png.
            var format = try {
                url.substring(url.indexOf("/") + 1, url.indexOf(";"))
            } catch (e: IndexOutOfBoundsException) {
                "png"
            }
            // The check ignores case, but an accepted format keeps its original case in the file
            // name, so "PDF" stays "PDF".
            val lowerFormat = format.lowercase(Locale.getDefault())
            // unsupported types fall back to png
            if (lowerFormat != "pdf" && lowerFormat != "png" && lowerFormat != "jpg" && lowerFormat != "jpeg") {
                format = "png"
            }
            // The name is the current time in milliseconds plus the format, so two saves in the
            // same millisecond get the same name.
            val fileName = System.currentTimeMillis().toString() + "." + format
            // With no comma, indexOf returns -1, so the substring starts at 0 and the whole URL is
            // passed to the decoder.
            val base64String = url.substring(url.indexOf(",") + 1)
            // Everything after the first comma is decoded with default flags, and malformed Base64
            // ends the save without writing anything.
            val bytes = try {
                Base64.decode(base64String, 0)
            } catch (e: IllegalArgumentException) {
                return
            }
            if (Build.VERSION.SDK_INT < 29) {
                val dir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(dir, fileName)
                try {
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // FileOutputStream replaces any existing content, so a file with the same name
                    // is overwritten rather than appended to.
                    FileOutputStream(file).use { fos ->
                        fos.write(bytes)
                    }
                    val paths = ArrayList<String>()
                    val filePath = file.absolutePath
                    paths.add(filePath)
                    // Registers the new file with the media scanner so other apps can find it,
                    // with no MIME types and no callback given.
                    MediaScannerConnection.scanFile(inAppWebViewActivity, paths.toTypedArray(), null, null)
                } catch (e: IOException) {
                    return
                }
            } else {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // The check is done on the lowercased name, so an upper-case PDF still gets
                // application/pdf. Every other format gives image/ plus the format, such as
                // image/jpg.
                if (fileName.lowercase(Locale.getDefault()).contains(".pdf")) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                } else {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/$format")
                }
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOCUMENTS
                )
                val uri = inAppWebViewActivity.contentResolver.insert(
                    MediaStore.Files.getContentUri("external"),
                    contentValues
                )
                if (uri != null) {
                    inAppWebViewActivity.contentResolver.openOutputStream(uri)?.use { outputStream ->
                        outputStream.write(bytes)
                    }
                }
            }
            // This runs after both write paths, including when the uri or stream was null.
            val downloadMessage =
                inAppWebViewActivity.getString(R.string.file_save_downloads)
            inAppWebViewActivity.showMessageDialog(downloadMessage)
        } else {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimetype)
            // The cookies and user agent come from the web view, so the download request is sent
            // with the same session as the page.
            val cookies = CookieManager.getInstance().getCookie(url)
            request.addRequestHeader("cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription("Downloading file...")
            // The same guess is made again below, so the notification title and the saved file
            // name match.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            request.setNotificationVisibility(1)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            )
            val dm =
                inAppWebViewActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
        }
    }
}
