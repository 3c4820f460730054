/*
 * Shows the plan-details screen. onCreate inflates the binding and pulls settings, preferences, a
 * view-model factory and an analytics tracker from the purchase component's app component. It then
 * creates a StateHolderViewModel and observes its state through a listener wrapping this activity.
 * Injection happens by hand in onCreate, so each lateinit field here is unset until that point.
 */
package mironor.scanner.docs.purchase.ui

import app.document.actions.LambdaObserver as AdLoadListener
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.coupon.StateHolderViewModel
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.databinding.ActivityPlansScreenBinding
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import app.ui.lambdas.SwitchLambda
import app.sheets.ClickHandler

class PlansDetailsScreenActivity : BaseActivity() {
    lateinit var binding: ActivityPlansScreenBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var eventTracker: AnalyticsTracker
    /** The tracker under the name the cancel-plan click (SwitchClickListener 8) uses. */
    val analyticsUtils: AnalyticsTracker get() = eventTracker
    lateinit var viewModel: StateHolderViewModel

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPlansScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inject dependencies from the app component
        val appComponent = (application as PurchaseComponentProvider).providePurchaseComponent().appComponent as AppComponent
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.prefsStoreProvider.get() as PrefsStore
        viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        eventTracker = appComponent.createAnalyticsTracker()

        disableBlockerAd()
        // Scoping to viewModelStore keeps the same StateHolderViewModel across configuration
        // changes. The factory must already be assigned above, or reading the lateinit field
        // throws.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
            .get(StateHolderViewModel::class.java)
        inflateActionbar("My Plan Details")
        binding.btnUpgrade.setOnClickListener(ClickHandler(this, 12))
        // With this activity as LifecycleOwner, state is delivered only while the screen is
        // started, and the observer is removed on destroy.
        viewModel.state.observe(this, AdLoadListener(27, SwitchLambda(this, 4)))
    }

    /**
     * The action bar's home item is handled as back and reports true. Every other item goes to the
     * base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
