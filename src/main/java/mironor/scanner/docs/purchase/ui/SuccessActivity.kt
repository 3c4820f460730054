/*
 * Shows the post-purchase success screen. onCreate checks the three required child views, builds a
 * BankItemBinding, takes the ad host and preferences from the app graph, turns off the blocker ad,
 * attaches a ClickHandler to nameText and loads a success image with Glide. The image comes from
 * the SUCCESS_IMAGE_URL extra when present, otherwise from a URL built from PLAN_NAME in a dark or
 * light variant. With neither extra, no image is loaded.
 */
package mironor.scanner.docs.purchase.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.signin.binding.BankItemBinding
import com.bumptech.glide.Glide
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import app.component.AppComponent as AppGraph
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R as PurchaseR
import app.sheets.ClickHandler
import views.ViewLookup

class SuccessActivity : BaseActivity() {

    lateinit var binding: BankItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(PurchaseR.layout.activity_success, null, false)
        // ivSuccessCongrats is only checked for presence and is not passed to the binding, yet its
        // absence still aborts with the exception below.
        binding = run bind@{
            var missingId = PurchaseR.id.btnContinue
            val btnContinue = ViewLookup.findChildView(missingId, view) as TextView?
            if (btnContinue != null) {
                missingId = PurchaseR.id.ivBenefitsDetail
                val ivBenefitsDetail = ViewLookup.findChildView(missingId, view) as ImageView?
                if (ivBenefitsDetail != null) {
                    missingId = PurchaseR.id.ivSuccessCongrats
                    if ((ViewLookup.findChildView(missingId, view) as ImageView?) != null) {
                        return@bind BankItemBinding(view as LinearLayout, btnContinue, ivBenefitsDetail, 1)
                    }
                }
            }
            // Reached only when a lookup returned null, and missingId names the first absent view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(binding.root)

        val purchaseComponent = (application as PurchaseComponentProvider).getPurchaseComponent()
        baseBlockerAdHostScreen = (purchaseComponent.appGraph as AppGraph).blockerAdHostScreen()
        sharedPreferences = (purchaseComponent.appGraph as AppGraph).prefsStoreProvider.get()
        // Provided again by the injector; the value is not used
        (purchaseComponent.appGraph as AppGraph).prefsStoreProvider.get()

        // Runs after baseBlockerAdHostScreen and sharedPreferences have been assigned from the
        // graph.
        disableBlockerAd()

        binding.nameText.setOnClickListener(ClickHandler(this, 13))

        // Either extra may be null, since getStringExtra returns null for missing keys.
        val successPlanName = intent.getStringExtra("PLAN_NAME")
        val successImageUrl = intent.getStringExtra("SUCCESS_IMAGE_URL")

        // An explicit image URL takes precedence over the plan name.
        if (successImageUrl != null) {
            Glide.with(this)
                .load(successImageUrl)
                .into(binding.logoImage)
        } else if (successPlanName != null) {
            // The plan name is embedded in the file name. For "gold", the dark theme yields
            // img_plan_buy_success_gold_dark.png and the light theme yields
            // img_plan_buy_success_gold.png.
            Glide.with(this)
                .load(
                    if (resources.getColor(R.color.color_theme_indicator) == resources.getColor(R.color.black))
                        "https://gallery.scanner-app.example/misc/img_plan_buy_success_${successPlanName}_dark.png"
                    else
                        "https://gallery.scanner-app.example/misc/img_plan_buy_success_$successPlanName.png"
                )
                .into(binding.logoImage)
        }
    }

    /**
     * The result of super is ignored and true is returned for every item, so any menu item counts
     * as handled, while only home triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return true
    }

}
