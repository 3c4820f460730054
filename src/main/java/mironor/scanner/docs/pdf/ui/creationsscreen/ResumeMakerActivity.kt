/*
 * Hosts a web-based resume maker in a WebView and asks for confirmation before leaving it.
 * onCreate takes the plan repository from the app component and turns on JavaScript, DOM storage
 * and zoom. It installs ResumeWebViewClient, exposes a ResumeJsBridge to the page under the name
 * Android, then loads the page. A back press opens a dialog whose continue button, labelled Go
 * Back, calls onGoBackConfirmed, while the other button only dismisses the dialog.
 */
package mironor.scanner.docs.pdf.ui.creationsscreen

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import mironor.scanner.docs.pdf.R
import app.databinding.ResumeMakerBinding
import app.creations.ResumeWebViewClient
import app.creations.ResumeJsBridge
import app.di.PlanRepository
import mironor.scanner.docs.pdf.MironorApp

class ResumeMakerActivity : AppCompatActivity() {

    lateinit var binding: ResumeMakerBinding

    /** The plan repository, from the app component in onCreate. */
    lateinit var profileRepository: PlanRepository

    /** Records a use of the creations once a resume has been downloaded (as the creations screen's loadProfile). */
    suspend fun loadProfile() {
        profileRepository.syncUsageRecord("try-creations")
    }




    /**
     * The default back action is replaced, so the activity leaves only through onGoBackConfirmed.
     */
    override fun onBackPressed() {
        val urlDialog = Dialog(this)
        urlDialog.setContentView(R.layout.cancel_save_dialog)
        val window: Window? = urlDialog.getWindow()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        urlDialog.setCancelable(true)
        urlDialog.requireViewById<Button>(R.id.btn_continue).setOnClickListener { onGoBackConfirmed(urlDialog) }
        urlDialog.requireViewById<TextView>(R.id.heading).setText("Going Back ?")
        urlDialog.requireViewById<TextView>(R.id.desc).setText("All The Progress will be Lost on going Back")
        urlDialog.requireViewById<Button>(R.id.btn_continue).setText("Go Back")
        urlDialog.requireViewById<Button>(R.id.btn_go_back)
            .setOnClickListener { urlDialog.dismiss() }
        urlDialog.show()
    }

    fun onGoBackConfirmed(urlDialog: Dialog) {
        // Calls the superclass directly, because calling onBackPressed here would open the dialog
        // again instead of leaving.
        super.onBackPressed()
        urlDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResumeMakerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the bridge is added and the page loads, since the lateinit field throws if
        // loadProfile runs while it is unset.
        profileRepository = MironorApp.appComponent.planRepositoryProvider.get()

        binding.loader.textView.text = "Resume Maker is Loading"
        // The page and the bridge both need JavaScript. Overview mode with a wide viewport fits
        // wide pages to the screen, and zoom stays pinch-only with no on-screen buttons.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding. webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding. webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = ResumeWebViewClient(this, binding.webView)

        val jsInterface = ResumeJsBridge(this)
        // Registered before loadUrl, so the page's scripts can reach the Android object from the
        // first load.
        binding.webView.addJavascriptInterface(jsInterface, "Android")
        binding.webView.loadUrl("https://resume.docs-app.example/")

    }

    companion object {
        // The screen's default code, read by SurveyDialogActionListener's kind 10.
        const val INITIAL_VALUE = 0
    }
}
