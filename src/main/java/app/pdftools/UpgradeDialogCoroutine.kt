/*
 * Builds and shows the PDF-tools upsell dialog. It inflates the upgrade layout, throws if any
 * expected view is missing, binds the root and banner image, and loads the banner through Glide.
 * It then hides the two watch-ad views and wires the buy and close views to
 * UpsellSheetClickListener codes 1 and 2.
 */
package app.pdftools

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.UpgradeDialogBinding
import app.plan2.UserPlanRecord
import com.bumptech.glide.Glide
import mironor.scanner.docs.pdf.R

fun upgradeDialogCoroutine(host: ScanCodeTracker, state: UserPlanRecord) {
    PdfToolsUpsellDialog(
        host.activity as AppCompatActivity,
        host.analyticsUtils,
    ).apply {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_tools_upgrade, null, false)

        // Every view of the layout has to be present before the dialog is bound.
        fun requireChild(id: Int): View =
            root.findViewById<View>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Only the banner image is kept; the other lookups just confirm that the views exist.
        requireChild(R.id.iv_close_back_press)
        val bannerImage = requireChild(R.id.img_free_trials) as ImageView
        requireChild(R.id.tv_buy_premium)
        requireChild(R.id.tv_buy_premium_btn)
        requireChild(R.id.tv_free_trials)
        requireChild(R.id.tv_one_free_trial)
        requireChild(R.id.tv_watch_ad)
        requireChild(R.id.view_buy_premium)
        requireChild(R.id.view_watch_ad)
        requireChild(R.id.watch_an_ad)
        binding = UpgradeDialogBinding(root as ConstraintLayout, bannerImage)
        setContentView(root)

        // Glide is bound to this.activity, so the image request follows that activity's lifecycle.
        Glide.with(this.activity)
            .load("https://gallery.example/misc/in/pdftools-ad-upgrade.png")
            .centerCrop()
            .into(this.binding!!.bannerImage)
        // requireViewById throws instead of returning null, which matches the presence checks
        // above.
        val upgradeBtn = this.binding!!.rootView.requireViewById<View>(R.id.view_buy_premium)
        val okayBtn = this.binding!!.rootView.requireViewById<View>(R.id.iv_close_back_press)
        val skipButton1 = this.binding!!.rootView.requireViewById<View>(R.id.view_watch_ad)
        val skipBtn2 = this.binding!!.rootView.requireViewById<View>(R.id.watch_an_ad)
        // GONE removes both watch-ad views from the layout entirely, taking no space.
        skipButton1.visibility = View.GONE
        skipBtn2.visibility = View.GONE
        upgradeBtn.setOnClickListener(UpsellSheetClickListener(this, 1))
        okayBtn.setOnClickListener(UpsellSheetClickListener(this, 2))
        show()
    }
}
