/*
 * Builds the screen that asks why a user is cancelling a paid plan. It inflates the layout by
 * hand, finds each required child by id and fails with a NullPointerException naming the first one
 * that is missing. It then packs the found views, with a nested CardBinding for the loader, into
 * the BankListAdapter binding. Dependencies are pulled from the application's storage component,
 * and the text is filled from the saved user name and two intent extras. Input is handed to
 * CancelReasonCheckListener and to three CancelReasonClickListener instances, which differ only by
 * an integer code.
 */
package mironor.scanner.docs.purchase.ui

import androidx.viewbinding.ViewBindings
import androidx.preference.PreferenceManager
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.coupon.CancelReasonCheckListener
import app.coupon.CancelReasonClickListener
import app.di.PlanRepository
import mironor.scanner.docs.purchase.databinding.LayoutLoaderBinding as CardBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import plans.PlansRepository
import mironor.scanner.docs.purchase.databinding.ActivityPremiumCancelReasonBinding as BankListAdapter
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider

class PremiumCancelReasonActivity : BaseActivity() {

    companion object {
        /**
         * Code given to the continue button's listener; the home and cancel buttons get 1 and 2.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Although marked for injection, onCreate assigns this field directly from prefsStoreProvider.
     * Its application is the context whose default preferences supply the user name.
     */
    @Inject
    lateinit var sharedPrefs: PrefsStore

    @Inject
    lateinit var analyticsUtils: AnalyticsTracker

    @Inject
    lateinit var profileRepository: PlanRepository

    @Inject
    lateinit var plansRepository: PlansRepository

    /**
     * Assigned in onCreate before any listener is attached, so listeners built with this activity
     * can reach a filled binding.
     */
    lateinit var binding: BankListAdapter
    @JvmField var reason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with no parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_premium_cancel_reason, null, false)

        // Fails the same way a generated view binding does when a required child view is absent
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )

        // Each lookup casts to the type the binding expects. A view that exists with another type
        // throws ClassCastException, and a missing one throws through missingView.
        val btnCancelPremium = ViewBindings.findChildViewById(view, R.id.btnCancelPremium) as TextView?
            ?: missingView(view, R.id.btnCancelPremium)
        val btnContinuePremium = ViewBindings.findChildViewById(view, R.id.btn_ContinuePremium) as TextView?
            ?: missingView(view, R.id.btn_ContinuePremium)
        val btnMoveToHome = ViewBindings.findChildViewById(view, R.id.btnMoveToHome) as Button?
            ?: missingView(view, R.id.btnMoveToHome)
        val cvFeedback = ViewBindings.findChildViewById(view, R.id.cv_feedback) as CardView?
            ?: missingView(view, R.id.cv_feedback)
        val etFeedback = ViewBindings.findChildViewById(view, R.id.et_feedback) as EditText?
            ?: missingView(view, R.id.et_feedback)
        // The results of this lookup and several below are discarded. They only check that the
        // view exists, because the binding has no slot for them.
        ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
            ?: missingView(view, R.id.imageView)
        ViewBindings.findChildViewById(view, R.id.main) as ConstraintLayout?
            ?: missingView(view, R.id.main)
        val radioGroup = ViewBindings.findChildViewById(view, R.id.radioGroup) as RadioGroup?
            ?: missingView(view, R.id.radioGroup)
        val rbCostly = ViewBindings.findChildViewById(view, R.id.rb_costly) as RadioButton?
            ?: missingView(view, R.id.rb_costly)
        ViewBindings.findChildViewById(view, R.id.rb_no_time) as RadioButton?
            ?: missingView(view, R.id.rb_no_time)
        ViewBindings.findChildViewById(view, R.id.rb_not_useful) as RadioButton?
            ?: missingView(view, R.id.rb_not_useful)
        ViewBindings.findChildViewById(view, R.id.rb_others) as RadioButton?
            ?: missingView(view, R.id.rb_others)
        ViewBindings.findChildViewById(view, R.id.rb_try_other) as RadioButton?
            ?: missingView(view, R.id.rb_try_other)
        ViewBindings.findChildViewById(view, R.id.tv_mironor_cancelled) as TextView?
            ?: missingView(view, R.id.tv_mironor_cancelled)
        val tvMironorCancelledInfo = ViewBindings.findChildViewById(view, R.id.tv_mironor_cancelled_info) as TextView?
            ?: missingView(view, R.id.tv_mironor_cancelled_info)
        val tvMironorPremiumStop = ViewBindings.findChildViewById(view, R.id.tv_mironor_premium_stop) as TextView?
            ?: missingView(view, R.id.tv_mironor_premium_stop)
        val tvMironorReason = ViewBindings.findChildViewById(view, R.id.tv_mironor_reason) as TextView?
            ?: missingView(view, R.id.tv_mironor_reason)
        val tvOtherReason = ViewBindings.findChildViewById(view, R.id.tv_other_reason) as TextView?
            ?: missingView(view, R.id.tv_other_reason)
        val tvReasonPremiumName = ViewBindings.findChildViewById(view, R.id.tv_reason_premium_name) as TextView?
            ?: missingView(view, R.id.tv_reason_premium_name)
        val tvUser = ViewBindings.findChildViewById(view, R.id.tvUser) as TextView?
            ?: missingView(view, R.id.tvUser)
        val viewBtnCancelOrNot = ViewBindings.findChildViewById(view, R.id.view_btnCancelOrNot) as LinearLayout?
            ?: missingView(view, R.id.view_btnCancelOrNot)
        val viewCancelledSuccessfully = ViewBindings.findChildViewById(view, R.id.view_cancelled_successfully) as ConstraintLayout?
            ?: missingView(view, R.id.view_cancelled_successfully)
        // Fetched as a plain View so that progress_message can be searched inside the loader card
        // rather than the whole root.
        val viewLoader = ViewBindings.findChildViewById<View>(view, R.id.view_loader)
            ?: missingView(view, R.id.view_loader)
        val loaderCard = viewLoader as CardView
        val progressMessage = ViewBindings.findChildViewById(viewLoader, R.id.progress_message) as TextView?
            ?: missingView(viewLoader, R.id.progress_message)
        // The loader card fills both the first and the second argument.
        val loaderBinding = CardBinding(loaderCard, loaderCard, progressMessage, 5)
        val viewStopMironorPremium = ViewBindings.findChildViewById(view, R.id.view_stop_mironor_premium) as ConstraintLayout?
            ?: missingView(view, R.id.view_stop_mironor_premium)

        // The inflated root must be a LinearLayout, or this cast throws.
        val rootLayout = view as LinearLayout
        binding = BankListAdapter(
            rootLayout,
            btnCancelPremium,
            btnContinuePremium,
            btnMoveToHome,
            cvFeedback,
            etFeedback,
            radioGroup,
            rbCostly,
            tvMironorCancelledInfo,
            tvMironorPremiumStop,
            tvMironorReason,
            tvOtherReason,
            tvReasonPremiumName,
            tvUser,
            viewBtnCancelOrNot,
            viewCancelledSuccessfully,
            loaderBinding,
            viewStopMironorPremium
        )
        setContentView(rootLayout)

        // The application object must implement PurchaseComponentProvider, or this cast fails.
        // Every dependency below comes from this component before any text setup reads them.
        val component = (application as PurchaseComponentProvider).getStorageComponent()
        baseBlockerAdHostScreen = component.appComponent.createBaseBlockerAdHostScreen()

        // sharedPreferences and sharedPrefs come from separate get() calls on the same provider.
        // Whether they share an instance depends on that provider.
        sharedPreferences =
            component.appComponent.prefsStoreProvider.get()
        sharedPrefs = component.appComponent.prefsStoreProvider.get()
        analyticsUtils = component.appComponent.createAnalyticsTracker()

        profileRepository = component.appComponent.planRepositoryProvider.get()
        plansRepository = component.appComponent.plansRepositoryProvider.get()

        inflateActionbar("Cancel Subscription")
        // A missing "userName" key returns the default "". That value, or any whitespace-only
        // name, is replaced by the fallback below.
        var userName = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
            .getString("userName", "")!!
        val isBlankString = userName.isBlank()
        if (isBlankString)
            userName = "Mironor User"


        // Either extra may be absent, in which case getStringExtra returns null. The string
        // templates below then render the word "null" in its place.
        val planExpiryDate = intent.getStringExtra("param_expiry_date_user_plan")
        val planName = intent.getStringExtra("param_plan_name_cncel")
        // Starts from the costly option's label, so reason has a value before the user changes the
        // selection.
        reason = binding.rbCostly.text.toString()
        binding.tvUser.text = "$userName before you proceed..."

        binding.tvMironorPremiumStop.text = "Stop $planName plan"

        binding.tvReasonPremiumName.text = "Would you tell us your reason for cancellation of $planName Plan"

        binding.tvMironorReason.text =
            "After proceeding your $planName plan will be cancelled on $planExpiryDate and your account will be switched to free plan Instead."

        binding.tvMironorCancelledInfo.text = "Your $planName Plan is successfully cancelled"

        // Selection changes in radioGroup are delegated to a listener that holds this activity.
        binding.radioGroup.setOnCheckedChangeListener(CancelReasonCheckListener(this))

        // All three buttons share one listener class. The code picks the action: continue gets
        // DEFAULT_VALUE (0), move-to-home gets 1 and cancel gets 2.
        binding.btnContinuePremium.setOnClickListener(
            CancelReasonClickListener(
                this,
                DEFAULT_VALUE
            )
        )

        binding.btnMoveToHome.setOnClickListener(
            CancelReasonClickListener(
                this,
                1
            )
        )

        binding.btnCancelPremium.setOnClickListener(
            CancelReasonClickListener(
                this,
                2
            )
        )
    }




    /**
     * android.R.id.home is the action bar's up button. It is routed to onBackPressed and the event
     * is consumed by returning true, while every other item falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // When back button is pressed
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
