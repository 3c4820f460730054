/*
 * Shows an interstitial ad full screen. It inflates its layout, hides the action bar, moves the ad
 * view held by DorvadorInterstitialHandler into the ad container and hands close-icon clicks to a
 * ViewClickDispatcher.
 */
package com.dorvador.sdk.mediation.dorvador

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorvador.sdk.R
import app.ads.loader.DorvadorInterstitialHandler
import app.ads.loader.ViewClickDispatcher

class DorvaDorInterstitialActivity : AppCompatActivity() {

    /**
     * Root of the inflated layout, set in onCreate before any lookup.
     */
    lateinit var binding: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = layoutInflater.inflate(R.layout.dorvador_interstitial_activity, null)
        setContentView(binding)

        supportActionBar?.hide()

        // Detach the ad view from any previous parent before showing it here
        DorvadorInterstitialHandler.adView?.let { innerAdView ->
            (innerAdView.parent as? ViewGroup)?.removeView(innerAdView)
            // addView throws if the view still has a parent, hence the removal above; without a
            // held ad view the container stays empty.
            binding.findViewById<LinearLayout>(R.id.adLayout)!!
                .addView(innerAdView)
        }

        binding.findViewById<ImageView>(R.id.icClose)!!
            .setOnClickListener(ViewClickDispatcher(this, 0))
    }
}
