/*
 * Shows the result of a referral sign-in from strings passed in the launching intent. A blank or
 * missing MSG extra puts ERROR_MSG into the message view, while a non-blank one becomes the
 * heading in the brand colour with the accepted image. OFFER_MSG is shown in both cases, and the
 * two buttons get referral click listeners.
 */
package mironor.scanner.docs.cloud.ui.settings.signin

import android.os.Bundle
import android.view.MenuItem

import java.util.Objects

import mironor.scanner.docs.cloud.R

import android.widget.ImageView
import android.widget.TextView

import di.CloudComponentProvider

import mironor.scanner.docs.core.ui.BaseActivity

import referral.LearnClickListener
import referral.SkipClickListener

class ReferralResponseActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The views of activity_referral_response.
    private val tvHeading: TextView get() = findViewById<TextView>(R.id.tvHeading)!!
    /**
     * Each of these getters calls findViewById on every access, so the views are usable only after
     * setContentView; the !! throws NullPointerException if an id is absent from the layout.
     */
    private val tvMsg: TextView get() = findViewById<TextView>(R.id.tvMsg)!!
    private val tvMaxSpaceMsg: TextView get() = findViewById<TextView>(R.id.tvMaxSpaceMsg)!!
    private val ivImage: ImageView get() = findViewById<ImageView>(R.id.ivImage)!!
    private val btnLearn: TextView get() = findViewById<TextView>(R.id.btnLearn)!!
    private val btnSkip: TextView get() = findViewById<TextView>(R.id.btnSkip)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_response)

        // Fails fast with NullPointerException if the application provides no cloud component; the
        // component itself is not kept.
        Objects.requireNonNull((application as CloudComponentProvider).provideCloudComponent())

        tvMaxSpaceMsg.text = intent.getStringExtra("OFFER_MSG")
        val message = intent.getStringExtra("MSG")
        // isNullOrBlank treats a missing extra, an empty string and whitespace alike, e.g. " "
        // takes the error branch.
        if (message.isNullOrBlank()) {
            tvMsg.text = intent.getStringExtra("ERROR_MSG")
            tvMaxSpaceMsg.text = intent.getStringExtra("OFFER_MSG")
        } else {
            tvHeading.text = message
            tvHeading.setTextColor(resources.getColor(R.color.textBrandColor))
            tvMaxSpaceMsg.text = intent.getStringExtra("OFFER_MSG")
            ivImage.setImageResource(R.drawable.referral_accepted)
        }
        btnLearn.setOnClickListener(LearnClickListener(this))
        btnSkip.setOnClickListener(SkipClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Always reports the item as handled; only the home item triggers back navigation.
        return true
    }
}
