/*
 * Hosts a single WebView that loads a URL passed in the launching intent, shows an optional
 * toolbar title, and closes itself when no extras arrive. Chrome, page and download handling go to
 * helper client objects constructed with this activity. The activity exposes a pending
 * file-chooser callback, a camera file URI, a storage-permission helper and a snackbar method as
 * public members. Chooser results come back through onActivityResult, which turns the returned
 * intent into URIs, hands them to the pending callback and clears it. Views are looked up through
 * a lazily built id-to-view cache.
 */
package mironor.scanner.docs.pdf.ui.common

import a0.k.c.f.i.d
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import mironor.scanner.docs.pdf.R
import kotlin.jvm.internal.Ref
import java.util.HashMap

class InAppWebViewActivity : BaseActivity() {

    /**
     * Created on the first lookup in findCachedView, and holds only views that were actually
     * found.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_web_view)

        // Without extras the page cannot be set up, so the activity finishes instead; the title
        // extra is optional.
        val extras = intent.extras
        if (extras != null) {
            extras.getString("KEY_TITLE")?.let { initToolbarWithTitle(it) }
            // The forced unwrap at loadUrl makes this extra required: a missing URL throws once
            // the WebView has been configured.
            val url = extras.getString("KEY_WEBVIEW_URL")

            (findCachedView(R.id.wvData) as WebView).settings.javaScriptEnabled = true
            (findCachedView(R.id.wvData) as WebView).settings.domStorageEnabled = true
            (findCachedView(R.id.wvData) as WebView).settings.allowFileAccess = false
            (findCachedView(R.id.wvData) as WebView).settings.allowContentAccess = true

            (findCachedView(R.id.wvData) as WebView).webChromeClient = InAppWebChromeClient(this)
            (findCachedView(R.id.wvData) as WebView).webViewClient = InAppWebViewClient()
            (findCachedView(R.id.wvData) as WebView).setDownloadListener(InAppDownloadListener(this))
            (findCachedView(R.id.wvData) as WebView).loadUrl(url!!)
        } else {
            finish()
        }
    }

    /**
     * Walks back through the WebView history first and finishes only when there is nothing to go
     * back to; if the view cannot be found, back is ignored.
     */
    override fun onBackPressed() {
        if (findCachedView(R.id.wvData) != null) {
            when {
                (findCachedView(R.id.wvData) as WebView).canGoBack() -> (findCachedView(R.id.wvData) as WebView).goBack()
                else -> finish()
            }
        }
    }

    /**
     * The toolbar's home arrow goes through the same back logic, and every item is reported as
     * handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Pending chooser callback and camera output URI read by onActivityResult; the callback is
     * cleared after each result.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileUri: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // results stays null on cancel, on a request code other than 1, or when nothing usable
        // came back, and that null is still delivered to the callback.
        var results: Array<Uri>? = null
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (filePathCallback == null) {
                    return
                }
                // An intent with neither data nor clip data is treated as a camera capture and
                // answered with fileUri, if one was set.
                if (intent == null || (intent.data == null && intent.clipData == null)) {
                    // If there is not data, then we may have taken a photo
                    if (fileUri != null) {
                        results = arrayOf(fileUri!!)
                    }
                } else {
                    // A single data string wins over clip data; otherwise each clip item becomes
                    // one entry, so picking three files yields an array of three URIs.
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else {
                        val clipData = intent.clipData
                        if (clipData != null) {
                            val count = clipData.itemCount
                            val arr = ArrayList<Uri>()
                            for (i in 0 until count) {
                                arr.add(clipData.getItemAt(i).uri)
                            }
                            results = Array(arr.size) {i->arr[i]}
                        }
                    }
                }
            }
        }
        // Delivering before clearing means each callback is answered once, and a later chooser
        // request starts from null.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    companion object {

        // Returns true when both storage permissions are already granted, otherwise requests the missing ones.
        @JvmStatic
        fun requestStoragePermissions(mWebView: InAppWebViewActivity, requestCode: Int): Boolean {
            // Write is queued before read, so when both are missing the request array is write
            // then read; the user's answer arrives later in onRequestPermissionsResult.
            val permissionCheckRead = ContextCompat.checkSelfPermission(mWebView, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionCheckWrite = ContextCompat.checkSelfPermission(mWebView, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            val permissionsToRequest = ArrayList<String>()

            if (permissionCheckWrite != PackageManager.PERMISSION_GRANTED)
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            if (permissionCheckRead != PackageManager.PERMISSION_GRANTED)
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)

            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(mWebView, permissionsToRequest.toTypedArray(), requestCode)
                return false
            } else {
                return true
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single denial in grantResults triggers the snackbar; an empty result array leaves
        // granted true and shows nothing.
        var granted = true
        for (i in grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED)
                granted = false
        }
        if (!granted) {
            val msg = getString(R.string.toast_permission)
            showSnackbar(msg)
        }
    }

    fun showSnackbar(msg: String) {
        // The reference is filled only after the snackbar is built, so the dismiss listener passed
        // in reads it at click time rather than at construction.
        val snackbarRef = Ref.ObjectRef<Snackbar?>()
        val snackbar = d.T(this, msg, getString(R.string.ok), DismissSnackbarListener(snackbarRef), findCachedView(R.id.rlOuterWV) as RelativeLayout?)
        snackbarRef.element = snackbar
        snackbar.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the action bar, and any other orientation shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    // Looks up a view by id and caches it.
    fun findCachedView(index: Int): View? {
        // On a miss the view is fetched with findViewById and stored only if found, so a missing
        // id is looked up again on every call.
        if (viewCache == null) viewCache = HashMap()
        return viewCache!![index] ?: findViewById<View>(index)?.apply { viewCache!![index] = this }
    }
}
