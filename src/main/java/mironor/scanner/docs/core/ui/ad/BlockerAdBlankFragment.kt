/*
 * Shows an ad in a dialog with a call-to-action button and a close button that appears only after
 * a delay. A caller builds the fragment with newInstance, whose argument bundle onCreate copies
 * into the text fields. The caller may also call loadBlockerAd before the view exists, so that
 * onCreateView can place the prepared MironorAdView in the ad container. onCreateView hides the
 * close button and waits crossButtonDelay milliseconds before scheduleCrossButton shows it and
 * makes it dismiss the dialog. onStart then stretches the dialog window to full width.
 */
package mironor.scanner.docs.core.ui.ad

import ads.blocker.BlockerAdClickListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdSize
import mironor.scanner.docs.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlockerAdBlankFragment : DialogFragment() {

    private var buttonText: String? = null
    @JvmField var buttonDeeplink: String? = null
    private var titleText: String? = null
    /**
     * Milliseconds the close button stays hidden, 500 unless an argument in onCreate replaces it.
     */
    var crossButtonDelay = 500L
    @JvmField var adJob: Function0<*>? = null
    /**
     * Only set by loadBlockerAd; onCreateView adds it to the container only if it is already set,
     * so loadBlockerAd has to run before the view is created.
     */
    @JvmField var adView: MironorAdView? = null

    companion object {

        const val DEFAULT_STYLE = androidx.fragment.app.DialogFragment.STYLE_NORMAL

        /** A blocker ad fragment whose arguments carry its button text, button deeplink and title. */
        @JvmStatic
        fun newInstance(buttonText: String?, buttonDeeplink: String?, titleText: String?): BlockerAdBlankFragment =
            BlockerAdBlankFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("PARAM_BTN_TEXT", buttonText)
                    putString("PARAM_BTN_DEEPLINK", buttonDeeplink)
                    putString("PARAM_BLOCKER_AD_TITLE_TEXT", titleText)
                }
            }

        /**
         * Switches to the main dispatcher because it touches views. If the fragment has no view at
         * that moment, nothing is shown or wired.
         */
        @JvmStatic
        fun scheduleCrossButton(fragment: BlockerAdBlankFragment) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.view?.findViewById<ImageButton>(R.id.ibClose)?.let { ibCross ->
                    ibCross.visibility = View.VISIBLE
                    ibCross.setOnClickListener { fragment.dismiss() }
                }
            }
        }
    }

    /**
     * The ad view is created and stored at once, but its size and unit are applied in a coroutine
     * dispatched to the main thread rather than inline.
     */
    fun loadBlockerAd(context: Context, unitId: String, unitName: String, size: AdSize?) {
        // Inflated with no parent; the layout's root must be a MironorAdView or the cast throws
        // ClassCastException.
        val adItemView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_blocker_ad, null) as MironorAdView
        adView = adItemView

        lifecycleScope.launch(Dispatchers.Main) {
            adView?.let { view ->
                size?.let { view.setAdSize(it) }
                view.setAdUnit(unitId)
                view.setAdUnitName(unitName)
                // Visibility is set last because MironorAdView starts its load in
                // setVisibility(VISIBLE), using the size and unit set above.
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            buttonText = it.getString("PARAM_BTN_TEXT")
            buttonDeeplink = it.getString("PARAM_BTN_DEEPLINK")
            titleText = it.getString("PARAM_BLOCKER_AD_TITLE_TEXT")
            // Keeps the current field value when the argument is absent.
            crossButtonDelay = it.getLong("PARAM_CROSS_BTN_DELAY", crossButtonDelay)
        }
        // setStyle only affects a dialog that has not been created yet, so it runs here rather
        // than in onCreateView.
        setStyle(DEFAULT_STYLE, R.style.NoBackgroundDialogThemeFlexible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_blocker_ad_blank, container, false)

        // The !! makes a layout missing any of these ids fail here with a NullPointerException.
        val rlAdContainer = rootView.findViewById<RelativeLayout>(R.id.rlAdContainer)!!

        val btnBlockerAd = rootView.findViewById<ConstraintLayout>(R.id.btnBlockerAd)!!
        val ibCross = rootView.findViewById<ImageButton>(R.id.ibClose)!!
        val tvCTA = rootView.findViewById<TextView>(R.id.tvCTA)!!
        val tvHeading = rootView.findViewById<TextView>(R.id.tvHeading)!!
        tvCTA.text = buttonText
        tvHeading.text = titleText

        // INVISIBLE rather than GONE keeps the button's space, so revealing it later does not
        // shift the layout.
        ibCross.visibility = View.INVISIBLE

        if (adView != null) rlAdContainer.addView(adView)

        // The listener receives this fragment and 0.
        btnBlockerAd.setOnClickListener(BlockerAdClickListener(this, 0))

        // Reveal the close button only after the configured delay
        lifecycleScope.launch(Dispatchers.IO) {
            // The delay suspends without holding the IO thread, and it is cancelled with the
            // fragment's lifecycle scope, in which case the button is never revealed.
            delay(crossButtonDelay)
            scheduleCrossButton(this@BlockerAdBlankFragment)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // the window is reached null-safely.
        val dialog = getDialog()
        dialog?.window?.run {
            // Resize height as per requirement and width to fill parent
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
