/*
 * Turns the intent that started the splash screen into an import intent and then hands it to
 * navigateToHome. VIEW and EDIT intents give one URI from the intent's data, while SEND and
 * SEND_MULTIPLE intents collect one URI per clip item. Image types are resolved to a file path and
 * rewritten as a file URI; other types go through FileUtils.getUriString. Any other action leaves
 * isImport false and passes an empty intent on.
 */
package app.folders2

// SplashActivity imports this by name, as it would a class handleIntent (the extension below).

import android.content.Intent
import android.net.Uri
import app.config.FileUtils
import java.io.File
import java.util.ArrayList
import mironor.scanner.docs.pdf.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// navigateToHome is in NavigateToHomeCoroutine.kt.

// Turns an incoming VIEW/EDIT/SEND intent into an IMPORT intent for the next screen
suspend fun SplashActivity.handleIntent() {
    val importIntent = Intent()
    var isImport = false
    val action = intent.action
    // Both actions share one branch; a type such as "image/jpeg" or "IMAGE/png" counts as an
    // image, since the prefix check ignores case.
    if (action == Intent.ACTION_VIEW || intent.action == Intent.ACTION_EDIT) {
        val type = intent.type
        if (type != null && type.startsWith("image", ignoreCase = true)) {
            val data = intent.data
            if (data != null) {
                val filesList = ArrayList<String>()
                val path = FileUtils.getPath(this, data)
                // The content URI is resolved to a path, then wrapped as a file URI string, so the
                // list holds exactly one entry.
                filesList.add(Uri.fromFile(File(path)).toString())
                importIntent.putStringArrayListExtra("IMPORT_URI", filesList)
            }
            // The type is copied even when data is null, in which case no IMPORT_URI extra is set.
            importIntent.type = intent.type
        } else if (intent.data.toString() == "exampleapp://deeplinks/scan") {
            importIntent.putStringArrayListExtra("IMPORT_URI", ArrayList())
            importIntent.type = "image"
        } else {
            val data = intent.data
            if (data != null) {
                val filesList = ArrayList<String>()
                filesList.add(FileUtils.getUriString(this, data))
                importIntent.putStringArrayListExtra("IMPORT_URI", filesList)
            }
            importIntent.type = intent.type
        }
        importIntent.action = "IMPORT"
        isImport = true
    } else if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) {
        val type = intent.type
        if (type != null && type.startsWith("image", ignoreCase = true)) {
            val filesList = ArrayList<String>()
            val itemCount = intent.clipData!!.itemCount
            for (index in 0 until itemCount) {
                val uri = intent.clipData?.getItemAt(index)?.uri
                // Items without a URI are skipped.
                if (uri != null) {
                    val path = FileUtils.getPath(this, uri)
                    filesList.add(Uri.fromFile(File(path)).toString())
                }
            }
            importIntent.putStringArrayListExtra("IMPORT_URI", filesList)
        } else {
            val filesList = ArrayList<String>()
            val itemCount = intent.clipData!!.itemCount
            for (index in 0 until itemCount) {
                val uri = intent.clipData?.getItemAt(index)?.uri
                if (uri != null) {
                    filesList.add(FileUtils.getUriString(this, uri))
                }
            }
            importIntent.putStringArrayListExtra("IMPORT_URI", filesList)
        }
        importIntent.action = "IMPORT"
        // The type is set after both branches, so image and non-image shares copy it the same way.
        importIntent.type = intent.type
        isImport = true
    }
    // The flag is posted before the thread switch.
    viewModel.otpLiveData.postValue(false)
    // navigateToHome starts and finishes activities, so it runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        navigateToHome(isImport, importIntent)
    }
}
