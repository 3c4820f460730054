/*
 * Hosts the payment options sheet: it pulls a shared PaymentViewModel and an analytics tracker
 * from the application's purchase component, copies plan and code arguments into fields, binds the
 * inflated layout into a MultiStateBinding, and starts a Razorpay payment as soon as the view
 * exists. Razorpay results arrive through the JsonPaymentResultListener methods and are handed to
 * coroutine tasks or PaymentCallbacks built around this fragment. The order matters: onAttach sets
 * callbacks, onCreate must fill viewModel and productCode before onViewCreated uses them, and
 * onCreateView must assign binding before onViewCreated reads it.
 */
package mironor.scanner.docs.purchase.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiStateBinding
import app.config.AnalyticsTracker
import app.contacts.injectContactNumber
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as OpenDocumentContract
import app.document.actions.LambdaObserver
import app.navigation.BackPressHandler
import app.payment.ContactNumberCallback
import app.payment.FragmentHost
import app.payment.PaymentCallbacks
import app.payment.PaymentOptionClickListener
import app.payment.PaymentResultHandler
import app.payment.PaymentUpdateTask
import app.payment.ContactNumberInjector
import app.payment2.JsonPaymentResultListener
import app.payment2.PaymentViewModel
import app.results.SharedResults
import views.ViewLookup
import app.payment.UpiFlowResultCallback
import com.razorpay.PaymentData
import com.razorpay.Razorpay
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import mironor.scanner.docs.purchase.ui.PlansActivity
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentOptionsBSFragments : Fragment(), JsonPaymentResultListener {

    /**
     * Filled from the fragment arguments in onCreate; each stays null when its key is absent.
     */
    var razorPayKey: String? = null
    var planPrice: String? = null
    var referralCode: String? = null
    var couponCode: String? = null
    var productName: String? = null
    var productCode: String? = null
    var isSubscription: Boolean = false
    /**
     * Set in onAttach from the host context, which must implement FragmentHost, otherwise the cast
     * throws ClassCastException.
     */
    @JvmField var callbacks: FragmentHost? = null
    lateinit var binding: MultiStateBinding
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PaymentViewModel
    lateinit var analyticsUtils: AnalyticsTracker
    /**
     * Registered during construction, ahead of the lifecycle point after which registration is
     * rejected; results go to UpiFlowResultCallback.
     */
    val activityResultLauncher =
        registerForActivityResult(OpenDocumentContract(), UpiFlowResultCallback(this, 27))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbacks = context as FragmentHost
        // Passing this as lifecycle owner ties the back-press handler to the fragment, so it stops
        // receiving presses once the fragment is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 10))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application object must implement PurchaseComponentProvider; the factory and tracker
        // come from its component.
        val purchaseComponent =
            (requireActivity().applicationContext as PurchaseComponentProvider).getStorageComponent()
        viewModelFactory = purchaseComponent.appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        analyticsUtils = purchaseComponent.appComponent.createAnalyticsTracker()
        // Scoped to the activity, so the same PaymentViewModel instance is shared with the
        // activity and any other fragment that asks for it there.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            PaymentViewModel::class.java
        )
        arguments?.let { bundle ->
            bundle.getBoolean("HIDE_RAZORPAY", false)
            bundle.getBoolean("LAUNCH_PLAY_BILLING", false)
            bundle.getString("GOOGLE_PLAN_NAME")
            bundle.getString("GOOGLE_OFFER_ID")
            razorPayKey = bundle.getString("RAZOR_PAY_KEY")
            planPrice = bundle.getString("PLAN_PRICE")
            bundle.getString("PLAY_BILLING_AMOUNT")
            referralCode = bundle.getString("referralCode")
            couponCode = bundle.getString("couponCode")
            productName = bundle.getString("PRODUCT_NAME")
            productCode = bundle.getString("PRODUCT_CODE")
            isSubscription = bundle.getBoolean("IS_SUBSCRIPTION", false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, layout_ attributes on the layout's root are ignored.
        val view = inflater.inflate(R.layout.layout_payment_options_bs, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.cl_other_payment_methods
        val otherPaymentMethods = ViewLookup.findChild(missingId, view) as ConstraintLayout?
        if (otherPaymentMethods != null) {
            missingId = R.id.cl_payments
            val payments = ViewLookup.findChild(missingId, view) as ConstraintLayout?
            if (payments != null) {
                missingId = R.id.iv_close
                val close = ViewLookup.findChild(missingId, view) as ImageView?
                if (close != null) {
                    missingId = R.id.iv_upi
                    val upi = ViewLookup.findChild(missingId, view) as ImageView?
                    if (upi != null) {
                        missingId = R.id.ll_payment_methods
                        val paymentMethods = ViewLookup.findChild(missingId, view) as LinearLayout?
                        if (paymentMethods != null) {
                            missingId = R.id.pbLoading
                            val loading = ViewLookup.findChild(missingId, view) as ProgressBar?
                            if (loading != null) {
                                missingId = R.id.rv_favorite_upi_ops
                                val favoriteUpiOptions = ViewLookup.findChild(missingId, view) as RecyclerView?
                                if (favoriteUpiOptions != null) {
                                    missingId = R.id.tv_payment_options
                                    val paymentOptions = ViewLookup.findChild(missingId, view) as TextView?
                                    if (paymentOptions != null) {
                                        missingId = R.id.view_overlay
                                        // The overlay is used as a plain View, so no cast is
                                        // needed.
                                        val overlay = ViewLookup.findChild(missingId, view)
                                        if (overlay != null) {
                                            missingId = R.id.webView
                                            val webView = ViewLookup.findChild(missingId, view) as WebView?
                                            if (webView != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to ConstraintLayout, so a different
                                                // root type throws.
                                                binding = MultiStateBinding(
                                                    view as ConstraintLayout,
                                                    otherPaymentMethods, payments, close, upi,
                                                    paymentMethods, loading, favoriteUpiOptions,
                                                    paymentOptions, overlay, webView
                                                )
                                                return binding.rootView
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, for example R.id.iv_upi
        // if only that one is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Removes this sheet and hides the progress overlay; the host is cast to PlansActivity, so
     * another FragmentHost would throw ClassCastException.
     */
    fun dismissSheet() {
        parentFragmentManager.beginTransaction().remove(this@PaymentOptionsBSFragments)
            .commit()
        callbacks?.let { host ->
            (host as PlansActivity).binding.progressOverlay.visibility = View.GONE
        }
    }

    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData) {
        // lifecycleScope runs this on the main dispatcher and cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch(block = PaymentResultHandler(paymentData, errorDescription, this@PaymentOptionsBSFragments, null))
    }

    override fun onPaymentSuccess(rzpPaymentId: String, paymentData: PaymentData) {
        // Unlike the error path, the success update runs on Dispatchers.IO, still cancelled with
        // the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = PaymentUpdateTask(paymentData, rzpPaymentId, this@PaymentOptionsBSFragments, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        SharedResults.results.observe(viewLifecycleOwner, LambdaObserver(29, PaymentCallbacks(this@PaymentOptionsBSFragments, 2)))

        viewModel.isLoading.observe(viewLifecycleOwner, LambdaObserver(29, PaymentCallbacks(this@PaymentOptionsBSFragments, 3)))
        // Reset to false before the payment starts, so a stale true from an earlier sheet is not
        // delivered.
        viewModel.isLoading.value = false
        // productCode!! throws if the PRODUCT_CODE argument was missing; the Razorpay client is
        // built from the PlansActivity host and razorPayKey.
        viewModel.startPayment(
            isSubscription, productCode!!, referralCode,
            couponCode, false, Razorpay(requireActivity() as PlansActivity, razorPayKey)
        )
        // The WebView stays hidden while it is handed to viewModel.razorPay.
        binding.extraView.visibility = View.GONE
        viewModel.razorPay.setWebView(binding.extraView as WebView)
        // The three views share one listener class, told apart by the second argument.
        binding.contentLayout.setOnClickListener(PaymentOptionClickListener(this@PaymentOptionsBSFragments, 0))
        binding.iconView.setOnClickListener(PaymentOptionClickListener(this@PaymentOptionsBSFragments, 1))
        binding.messageView.setOnClickListener(PaymentOptionClickListener(this@PaymentOptionsBSFragments, 2))
    }

    override fun onPaymentDataSuccess(payload: JSONObject) {
        val func = PaymentCallbacks(this@PaymentOptionsBSFragments, 4)
        // getString throws JSONException if payload has no contact key.
        val phoneNum: String? = payload.getString("contact")
        // A non-blank contact goes straight to the callback; a blank one first asks the activity
        // for a number.
        if (phoneNum != null && phoneNum.isBlank().not()) func.invoke(payload) else invokeIfToSetContactNumber(
            payload, func
        )
    }

    private fun invokeIfToSetContactNumber(payload: JSONObject, onContactProvided: PaymentCallbacks) {
        // Outside PlansActivity nothing happens, so onContactProvided is never invoked.
        if(requireActivity() is PlansActivity) {
            ContactNumberInjector.FLAGS
            (requireActivity() as PlansActivity).injectContactNumber(
                ContactNumberCallback(payload, onContactProvided, 0)
            )
        }
    }

    companion object {
        /** The flag value the sheet's click listeners read as their default (PaymentOptionClickListener). */
        const val DEFAULT_FLAGS = 0
    }
}
