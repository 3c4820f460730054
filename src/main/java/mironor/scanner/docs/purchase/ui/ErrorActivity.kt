package mironor.scanner.docs.purchase.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import sharedlinks.SwitchClickListener
import app.component.AppComponent
import app.config.PrefsStore
import app.coupon.ErrorActivityClickListener
import app.di.PlanRepository
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.databinding.ActivityErrorBinding
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider

class ErrorActivity : BaseActivity() {
    lateinit var preferenceStore: PrefsStore
    /** The merged callbacks' name for preferenceStore (SharedCallbacks' support link). */
    val sharedPrefs: PrefsStore get() = preferenceStore
    lateinit var sessionManager: PlanRepository
    /** The plans repository under the name the support button (SwitchClickListener 6) reads. */
    val profileRepository: PlanRepository get() = sessionManager
    lateinit var binding: ActivityErrorBinding

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inject dependencies from the app component
        val appComponent = (application as PurchaseComponentProvider).providePurchaseComponent().appComponent as AppComponent
        // Injection completes before disableBlockerAd and the other BaseActivity helpers below are
        // called.
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.prefsStoreProvider.get() as PrefsStore
        preferenceStore = appComponent.prefsStoreProvider.get() as PrefsStore
        sessionManager = appComponent.planRepositoryProvider.get() as PlanRepository

        disableBlockerAd()
        inflateActionbar(getString(R.string.payment_failed))
        binding.btnBack.setOnClickListener(ErrorActivityClickListener(this, 0))
        binding.btnRetry.setOnClickListener(ErrorActivityClickListener(this, 1))
        // A missing extra becomes an empty string, so the heading check fails and the support
        // button gets an empty message rather than null.
        val message = intent.getStringExtra("PARAM_QUERY_MSG") ?: ""
        // An expired token means the payment methods could not be loaded
        if (message == "Token has expired") {
            // Exact, case-sensitive match; any other message keeps the layout's default heading
            // and text.
            binding.heading.text = getString(R.string.payment_unsuccessful)
            binding.message.text = getString(R.string.payment_methods_not_loaded)
        }
        findViewById<View>(R.id.btn_whatsapp_us)!!.setOnClickListener(SwitchClickListener(6, this, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = message }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, including ones that are neither home nor handled by super.
        return true
    }

    companion object {
        /** Read by the screen's click listener (ErrorActivityClickListener) when it runs; no state of its own. */
        @JvmField
        val sentinel: Int = 0
    }
}
