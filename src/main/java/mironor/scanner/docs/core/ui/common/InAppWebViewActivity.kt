/*
 * Shows a web page in an in-app WebView whose optional title and required URL come from intent
 * extras. The toolbar's up button and the device back key both go through onBackPressed, which
 * steps back through the WebView's history before closing. File-chooser, page and download clients
 * are attached to the WebView. A pending file-chooser callback and a fallback URI are kept in
 * public fields, and onActivityResult answers that callback once. checkStoragePermissions requests
 * whichever legacy storage permissions are missing, and showMessageDialog shows a dismissible
 * snackbar over the root layout.
 */
package mironor.scanner.docs.core.ui.common

import androidx.viewbinding.ViewBindings
import app.webview.DownloadHandler
import app.webview.FileChooserChromeClient
import app.webview.PageWebViewClient
import utils.MessageUtils as MessageBars
import permissions.PermissionUtils.hasAllFilesAccess
import permissions.PermissionUtils.hasPermission
import androidx.activity.result.ActivityResultCallback
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.ui.BaseActivity
import app.ui.binding.MultiRootBinding
import common.HomeVideoBinding
import com.google.android.material.snackbar.Snackbar as MessageBar
import views.ViewLookup

class InAppWebViewActivity : BaseActivity() {
    /**
     * Assigned only after both the toolbar and the WebView are found; onBackPressed and
     * showMessageDialog read it, so they depend on onCreate having finished that path.
     */
    private lateinit var binding: MultiRootBinding
    /**
     * Exposed as plain Java fields; onActivityResult answers this callback once and then clears
     * it.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Fallback answer for the file chooser when the result intent carries neither a data URI nor
     * clip data.
     */
    @JvmField var pendingUri: Uri? = null

    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions(),
            // Nothing more to do here: the download or file choice that asked is tried again by the user
            ActivityResultCallback { }
        )

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = getLayoutInflater().inflate(R.layout.activity_in_app_web_view, null, false)
        val rootLayout = view as RelativeLayout
        // Holds the id looked up last, so a missing view can be named in the error
        var missingId = R.id.toolbar
        // If either lookup fails, control falls through to the throw below, and missingId then
        // names the view that was not found.
        val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
        if (toolbarView != null) {
            val toolbarBinding = HomeVideoBinding.bind(toolbarView)
            missingId = R.id.wvData
            val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
            if (webView != null) {
                binding = MultiRootBinding(rootLayout, rootLayout, toolbarBinding, webView, 0)
                setContentView(binding.getRoot())
                // With no extras at all, the activity finishes at once without loading anything.
                val extras = getIntent().getExtras()
                if (extras != null) {
                    // The title is optional: the action bar is inflated only when KEY_TITLE is
                    // present.
                    val title: String? = extras.getString("KEY_TITLE")
                    if (title != null) {
                        inflateActionbar(title)
                    }
                    // KEY_WEBVIEW_URL is required: url!! throws NullPointerException when it is
                    // absent. The settings below are applied before loadUrl, so the first page
                    // load already has JavaScript, DOM storage and file and content access
                    // enabled.
                    val url = extras.getString("KEY_WEBVIEW_URL")
                    (binding.footerView as WebView).getSettings().setJavaScriptEnabled(true)
                    (binding.footerView as WebView).getSettings().setDomStorageEnabled(true)
                    (binding.footerView as WebView).getSettings().setAllowFileAccess(true)
                    (binding.footerView as WebView).getSettings().setAllowContentAccess(true)
                    (binding.footerView as WebView).setWebChromeClient(FileChooserChromeClient(this))
                    (binding.footerView as WebView).setWebViewClient(PageWebViewClient())
                    (binding.footerView as WebView).setDownloadListener(DownloadHandler(this))
                    (binding.footerView as WebView).loadUrl(url!!)
                } else {
                    finish()
                }
                // Returning here skips the missing-view throw, whether the page was loaded or the
                // activity finished.
                return
            }
        }
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns true when nothing needs to be asked. With all-files access, neither legacy
     * permission is checked. For example, without all-files access, with write granted and read
     * denied, the list is [READ_EXTERNAL_STORAGE], the launcher is started and false is returned.
     * The result callback is empty, so the caller must try again later.
     */
    fun checkStoragePermissions(): Boolean {
        val permissionsNeeded = ArrayList<String>()
        if (!hasAllFilesAccess()) {
            if (!hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) permissionsNeeded.add(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) permissionsNeeded.add(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        if (permissionsNeeded.isEmpty()) return true
        permissionLauncher.launch(permissionsNeeded.toTypedArray())
        return false
    }

    // toolbar back press
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Always returns true, so every item counts as handled, not only the home button.
        super.onOptionsItemSelected(item)
        if (item.getItemId() == android.R.id.home) this.onBackPressed()
        return true
    }

    // device back press
    override fun onBackPressed() {
        // History comes first: only when the WebView cannot go back does the default back handling
        // run and the activity finish. If the WebView is null, the back press does nothing.
        if (binding.footerView as WebView? != null) {
            if ((binding.footerView as WebView).canGoBack()) (binding.footerView as WebView).goBack()
            else {
                super.onBackPressed()
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including an undefined one, shows the action bar
        // again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) getSupportActionBar()
            ?.hide()
        else getSupportActionBar()?.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Stays null for a cancelled result, another request code or a result with nothing usable;
        // null is still delivered below, which ends the chooser request with no files.
        var results: Array<Uri>? = null

        if (resultCode == RESULT_OK && requestCode == 1) {
            // With no callback waiting, there is nothing to answer, so the method returns before
            // the reset at the end.
            if (filePathCallback == null) return

            // With neither a data URI nor clip data, the answer is pendingUri if one was set,
            // otherwise null.
            if (data == null || (data.getData() == null && data.getClipData() == null)) {
                if (pendingUri != null) {
                    results = arrayOf<Uri>(pendingUri!!)
                }
            } else {
                // A single data string takes precedence over clip data; for example, a clip with
                // three items and no data string yields an array of three URIs.
                val dataString = data.getDataString()

                if (dataString != null) {
                    results = arrayOf<Uri>(Uri.parse(dataString))
                } else {
                    val clipData = data.getClipData()
                    if (clipData != null) {
                        results = Array(clipData.getItemCount()) { i ->
                            clipData.getItemAt(i).getUri()
                        }
                    }
                }
            }
        }

        filePathCallback?.onReceiveValue(results)
        // Cleared so each chooser request is answered only once.
        filePathCallback = null
    }

    fun showMessageDialog(
        message:  String
    ) {
        // lateinit lets the action lambda refer to the snackbar it is passed into; the lambda runs
        // only after make has returned and the variable is set.
        lateinit var snackbar: MessageBar
        snackbar = MessageBars.make(
            this,
            message,
            getString(R.string.ok),
            { snackbar.dismiss() },
            binding.container as RelativeLayout
        )

        snackbar.show()
    }

    companion object {
        /** The screen's default value, which ActionClickListener reads. */
        const val defaultValue = 0

        /** The screen's storage-permission check, as its file chooser (FileChooserChromeClient) calls it. */
        @JvmStatic
        fun checkStoragePermissions(activity: InAppWebViewActivity): Boolean = activity.checkStoragePermissions()
    }
}
