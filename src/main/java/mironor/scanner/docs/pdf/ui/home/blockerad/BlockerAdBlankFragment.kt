/*
 * A dialog fragment that shows a call-to-action label and button above a container holding an ad
 * view prepared beforehand. newInstance stores the label and deeplink in the arguments, and
 * onCreate reads them back. preLoadAd must run before onCreateView, because onCreateView attaches
 * the ad view only if it already exists. Half a second after the view is built, the ad loads on
 * the main thread if the dialog is still visible.
 */
package mironor.scanner.docs.pdf.ui.home.blockerad

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.core.ui.ad.MironorAdView
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlockerAdBlankFragment : DialogFragment() {

    private var buttonText: String? = null
    private var buttonDeeplink: String? = null
    /**
     * Inflated by preLoadAd with no parent; while null, the ad container stays empty and no ad
     * loads.
     */
    private var adView: MironorAdView? = null

    /**
     * Invoked only from the button tap, not when the dialog is dismissed in other ways.
     */
    var onDismissCallback: (() -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance(buttonText: String?, buttonDeeplink: String?): BlockerAdBlankFragment {
            val fragment = BlockerAdBlankFragment()
            val arguments = Bundle().apply {
                putString("PARAM_BTN_TEXT", buttonText)
                putString("PARAM_BTN_DEEPLINK", buttonDeeplink)
            }
            fragment.arguments = arguments

            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance, or both fields stay null.
        arguments?.let {
            buttonText = it.getString("PARAM_BTN_TEXT")
            buttonDeeplink = it.getString("PARAM_BTN_DEEPLINK")
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoBackgroundDialogThemeFlexible)
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        val view = inflater.inflate(R.layout.fragment_blocker_ad_blank, container, false)

        val adContainer = view.findViewById<RelativeLayout>(R.id.rlAdContainer)

        val buttonItemAns = view.findViewById<Button>(R.id.btnBlockerAd)
        val close = view.findViewById<ImageButton>(R.id.ibtnClose)
        val callToAction = view.findViewById<TextView>(R.id.tvCTA)

        callToAction.text = buttonText
        // The close button is kept hidden, so the button below is the only control in this view
        // that dismisses the dialog.
        close.visibility = View.INVISIBLE


        adView?.let {
            adContainer.addView(it)
        }

        buttonItemAns.setOnClickListener {
            dismiss()
            // Runs right after dismiss is requested and before any deeplink opens.
            onDismissCallback?.invoke()
            buttonDeeplink?.let { deeplink ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                } catch (e: ActivityNotFoundException) {
                    // No installed activity handles this deeplink; nothing to open.
                }
            }
        }

        // Wait briefly, then load the ad on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            lifecycleScope.launch(Dispatchers.Main) {
                // Skips loading if the dialog was dismissed or hidden during the 500 ms wait.
                if (isVisible) {
                    adView?.apply {
                        loadAd()
                    }
                }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the dialog fills the width and
        // wraps its height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    fun preLoadAd(context: Context, unitId: String) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent so that adContainer supplies its layout when it is added.
        adView = inflater.inflate(
            R.layout.view_blocker_ad,
            null
        ) as MironorAdView

        // Sets the ad unit but does not load the ad; loading happens later in onCreateView's
        // delayed job.
        lifecycleScope.launch(Dispatchers.Main) {
            adView?.apply {
                setAdUnit(unitId)
                visibility = View.VISIBLE
            }
        }
    }
}
