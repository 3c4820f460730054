/*
 * Shows the confirmation screen after sign-in. onCreate builds the view binding by hand from the
 * inflated layout and stops at once if a required child is missing. It then takes settings,
 * preferences and the repository from the application component and sets one click that closes the
 * screen. Glide loads the header image, picking a dark or light version by comparing theme
 * colours.
 */
package mironor.scanner.docs.cloud.ui.settings.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.signin.binding.BankItemBinding
import com.bumptech.glide.Glide
import sharedlink.BackupRepository as CloudRepository
import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.core.R as CoreR
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp
import views.ViewLookup as ViewFinder
import app.config.PrefsStore

class SignInSuccessActivity : BaseActivity() {

    private lateinit var binding: BankItemBinding
    private lateinit var cloudRepository: CloudRepository

    /** The app's landing navigation; read by the continue click (ViewClickDispatcher kind 12). */
    lateinit var navigation: app.dependency.LandingNavigation

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_sign_in_success, null, false)
        // Throws with the resource name of the missing ID, so a layout that lacks a required child
        // fails here at creation.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnContinue = ViewFinder.findChildViewById(R.id.btnContinue, view) as TextView?
            ?: missingView(R.id.btnContinue)
        val ivBenefitsDetail = ViewFinder.findChildViewById(R.id.ivBenefitsDetail, view) as ImageView?
            ?: missingView(R.id.ivBenefitsDetail)
        // ivSuccessCongrats is only checked to exist; it is not passed to the binding.
        if (ViewFinder.findChildViewById(R.id.ivSuccessCongrats, view) as ImageView? == null) {
            missingView(R.id.ivSuccessCongrats)
        }
        // The cast throws unless the layout's root is a LinearLayout.
        binding =
            BankItemBinding(view as LinearLayout, btnContinue, ivBenefitsDetail, 0)
        setContentView(binding.root)
        inflateActionbar(getString(R.string.signed_in))

        // The cast throws unless the application is MironorApp.
        val component = (application as MironorApp).run { MironorApp.appComponent }
        baseBlockerAdHostScreen = component.createSettings()
        sharedPreferences = component.prefsStoreProvider.get() as PrefsStore
        cloudRepository = component.planProvider.get() as CloudRepository
        // The result of createAppInfo is not kept; only the call itself happens here.
        component.createAppInfo()
        disableBlockerAd()

        binding.nameText.setOnClickListener {
            finish()
        }

        // When the indicator colour resolves to the same value as black, the dark image is loaded;
        // any other colour gets the light one.
        if (resources.getColor(CoreR.color.color_theme_indicator) == resources.getColor(CoreR.color.black)) {
            Glide.with(this)
                .load("https://gallery.example/misc/img_sign_up_success_dark.png")
                .into(binding.logoImage)
        } else {
            Glide.with(this).load("https://gallery.example/misc/img_sign_up_success.png").into(binding.logoImage)
        }

    }

    companion object {
        const val NO_FLAGS: Int = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns true for every item, handled or not, so the framework treats each selection as
        // consumed.
        return true
    }
}
