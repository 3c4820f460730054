package mironor.scanner.docs.purchase.ui.razorpay

import app.config.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthSessionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.razorpay.PaymentData
import com.razorpay.Razorpay
import app.payment.ContactNumberInjector
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import mironor.scanner.docs.purchase.databinding.ActivityRazorPayBinding
import mironor.scanner.docs.purchase.di.PurchaseComponentProvider
import javax.inject.Inject
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.OrderResponse
import mironor.scanner.docs.purchase.ui.common.PaymentsTitleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.model.PaymentApp
import org.json.JSONException
import org.json.JSONObject
import app.payment2.ArrowToggleClickListener
import app.payment2.BankListAdapter
import app.payment2.BillingCallbackHandler
import app.payment2.BillingSetupListener
import app.payment2.CardDetailsSubmitter
import app.payment2.JsonPaymentResultListener
import app.payment2.OrderVerifier
import app.payment2.RazorPayActivityCallback as PaymentListCallback
import app.payment2.PaymentSuccessHandler
import app.payment2.UpiIntentPaymentFlow
import app.payment2.UpiCollectPaymentFlow
import app.payment2.PaymentFlowStarter
import app.payment2.ShowPaymentOptionsSuspend
import app.coupon.ItemListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.payment2.PaymentViewModel
import sheet.launchCardPayment
import sheet.showContactDialog
import util.LiveDataUtil

class RazorPayActivity : BaseActivity(),JsonPaymentResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsUtils: AnalyticsTracker
    @Inject
    lateinit var authSessionManager: AuthSessionManager
    lateinit var viewModel: PaymentViewModel
    lateinit var binding: ActivityRazorPayBinding
    lateinit var bankAdapter: BankListAdapter

    /** The net-banking banks' adapter under the name PaymentFlowStarter sets it by. */
    var bankListAdapter: BankListAdapter
        get() = bankAdapter
        set(value) { bankAdapter = value }

    /** The banks are ready (PaymentFlowStarter): the other methods, net banking among them, show. */
    fun showBankList() {
        binding.cvOtherMethods.visibility = View.VISIBLE
    }
    lateinit var billingClient: BillingClient
    var hideRazorpay = false
    var launchPlayBilling = false
    var googlePlanName: String? = null
    var googleOfferId: String? = null

    // The names RazorPayActivityCallback reaches the screen's pieces by.

    /** The payment options grid (debit, credit, Google Play and the others). */
    val paymentMethods: MutableList<Any>
        get() = items

    /** The Play product of the plan (GOOGLE_PLAN_NAME); the Google Play option is offered with it. */
    val googlePlayPlanId: String?
        get() = googlePlanName

    /** Whether Play billing starts at once (LAUNCH_PLAY_BILLING). */
    val openGooglePlayDirectly: Boolean
        get() = launchPlayBilling

    fun launchGooglePlayBilling() = startPlayBilling()

    /** The launcher of the PhonePe subscription screen, whose result BillingCallbackHandler takes. */
    val phonePeLauncher
        get() = activityResultLauncher

    /** Pays through the chosen UPI app (a UPI intent payment). */
    suspend fun payWithApp(paymentApp: PaymentApp) = UpiIntentPaymentFlow(this, paymentApp).run()

    /** Pays by a UPI collect request to [vpa]. */
    suspend fun startUpiCollect(vpa: String) = UpiCollectPaymentFlow(this, vpa).run()

    /** Shows the UPI apps grid (ShowPaymentOptionsSuspend). */
    suspend fun showPaymentOptions(adapter: ItemListAdapter, apps: ArrayList<PaymentApp>) = coroutineScope {
        (ShowPaymentOptionsSuspend(this@RazorPayActivity, adapter, apps, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    /** Starts the payment flow of the given payment apps (PaymentFlowStarter). */
    suspend fun startPaymentFlow(apps: List<PaymentApp?>) = coroutineScope {
        PaymentFlowStarter(this@RazorPayActivity, apps).invoke(this)
    }

    /** The session manager under the name the Play billing flow (BillingFlowLauncher) reads. */
    val authUtils: AuthSessionManager
        get() = authSessionManager

    /** The Play subscription product to buy (GOOGLE_PLAN_NAME; BillingSetupListener queries it). */
    val subscriptionId: String?
        get() = googlePlanName

    /** The offer of that product to buy (GOOGLE_OFFER_ID; BillingCallbackHandler picks its token). */
    val planId: String?
        get() = googleOfferId

    companion object {
        /** A tap on an option of the other-methods grid (RazorPayActivityCallback kinds 4 and 6). */
        @JvmStatic
        fun handlePaymentAppClick(activity: RazorPayActivity, paymentApp: PaymentApp) =
            activity.selectPaymentMethod(paymentApp)

        /** The values the billing and toggle listeners read from the screen's class. */
        const val classInit = 0
        const val initFlag = 0
        private const val DEFAULT_VALUE = 0
    }

    val items: MutableList<Any> = mutableListOf()

    /**
     * Registered as a property initializer so it is in place before the activity starts, which
     * result registration requires.
     */
    val activityResultLauncher = registerForActivityResult(ResultContract(), BillingCallbackHandler(this))

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded so the Razorpay flow receives them.
        viewModel.razorPay.onActivityResult(requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRazorPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // (NetworkComponent.inject(RazorPayActivity): RazorPayInjection.kt)
        (application as PurchaseComponentProvider).providePurchaseComponent().inject(this)
        disableBlockerAd()

        // The ViewModel must exist before the restored order is assigned. A null bundle or missing
        // entry leaves whatever order the ViewModel already holds.
        val savedOrder = savedInstanceState?.getParcelable<OrderResponse>("order_response")
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
        if(savedOrder!= null)
            viewModel.order = savedOrder

        // Both extras are required, and a missing one throws here. The price keeps only the part
        // before the first "/". "99/year" gives "99" and the title "Mironor Pro for 99/-"; a value
        // with no "/" is used whole.
        val productName = intent.getStringExtra("PRODUCT_NAME")!!
        val productPrice =
            intent.getStringExtra("PLAN_PRICE")!!.split("/")
        val actionbarTitle = "Mironor $productName for ${productPrice[0]}/-"

        inflateActionbar(actionbarTitle)
        hideRazorpay = intent.getBooleanExtra("HIDE_RAZORPAY",false)
        launchPlayBilling = intent.getBooleanExtra("LAUNCH_PLAY_BILLING",false)
        googlePlanName = intent.getStringExtra("GOOGLE_PLAN_NAME")
        googleOfferId = intent.getStringExtra("GOOGLE_OFFER_ID")
        // PRODUCT_CODE is required on this path. The Razorpay instance is handed to startPayment
        // before viewModel.razorPay is touched below.
        if(!hideRazorpay) {
            val isSubscription = intent.getBooleanExtra("IS_SUBSCRIPTION", false)
            val productCode = intent.getStringExtra("PRODUCT_CODE")!!
            val referralCode = intent.getStringExtra("referralCode")
            val couponCode = intent.getStringExtra("couponCode")
            val isOneTimePayment = intent.getBooleanExtra("IS_ONE_TIME_PAYMENT",false)
            viewModel.startPayment(isSubscription,productCode,referralCode, couponCode,isOneTimePayment,Razorpay(this,intent.getStringExtra("RAZOR_PAY_KEY")))
            binding.webView.visibility = View.GONE
            viewModel.razorPay.setWebView(binding.webView)
            findViewById<View>(R.id.rlUpiProgress)!!.visibility = View.GONE
            binding.cvUpi.visibility = View.GONE
            binding.llOtherMethodsTitle.setOnClickListener(ArrowToggleClickListener(this, DEFAULT_VALUE))
            binding.ivUpiArrow.setOnClickListener(ArrowToggleClickListener(this, 1))
            }else{
            // On the hidden-Razorpay path, billing starts here only when a plan name is present
            // and LAUNCH_PLAY_BILLING is set. Otherwise no flow starts until the user picks Google
            // Play.
            if (googlePlanName != null){
                if (launchPlayBilling) {
                    startPlayBilling()
                    binding.cvOtherMethods.visibility = View.GONE
                }
            }
        }

        binding.networkErrorScreen.showError(getString(R.string.text_cant_load_image),getString(R.string.text_not_able_reach_server),getString(R.string.text_check_internet_retry)){
           // Retry only refetches payment options when Razorpay is in use.
           if(!hideRazorpay) viewModel.getPaymentOptions()
        }

        viewModel.isLoading.observe(this,PaymentListCallback(this,DEFAULT_VALUE))

        LiveDataUtil.isBillingSuccess.observe(this,PaymentListCallback(this,3))


        viewModel.subscriptionResult.observe(
            this,
            PaymentListCallback(this,5))

        viewModel.paymentError.observe(this,PaymentListCallback(this,7))

        viewModel.showNetworkError.observe(this,PaymentListCallback(this,8))

        viewModel.showEmptyState.observe(this,PaymentListCallback(this,9))

    }

    fun selectPaymentMethod(paymentApp: PaymentApp) {
            when (paymentApp.name) {
                getString(R.string.debit_card)->{
                    // Same "/" split as the title, so the card sheet shows the same price.
                    val productPrice =
                        intent.getStringExtra("PLAN_PRICE")!!.split("/")
                    launchCardPayment(productPrice[0],viewModel,paymentApp.name,CardDetailsSubmitter(this,DEFAULT_VALUE))
                }
                getString(R.string.credit_card) -> {
                    val productPrice =
                        intent.getStringExtra("PLAN_PRICE")!!.split("/")
                    launchCardPayment(productPrice[0],viewModel,paymentApp.name,CardDetailsSubmitter(this,1))
                }
                getString(R.string.net_banking) -> {
                    Dialog(this,R.style.Theme_UserDialog).apply {
                        val view = this@RazorPayActivity.layoutInflater.inflate(R.layout.layout_bank_list_dialog,null)
                        val rvBankList = view.findViewById<RecyclerView>(R.id.rvBanks)!!
                        val cvDialog = view.findViewById<PaymentsTitleView>(R.id.ptvTitle)!!
                        cvDialog.setCancelClickListener{
                            dismiss()
                        }
                        bankAdapter.dialog = this
                        rvBankList.adapter = bankAdapter
                        setContentView(view)
                        window?.apply {
                            setBackgroundDrawableResource(R.drawable.bg_bank_list_dialog)
                        }
                        show()
                    }

                }
                getString(R.string.google_play) -> {
                    startPlayBilling()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isBillingSuccess is shared through LiveDataUtil, so this activity's observers are
        // removed with it.
        LiveDataUtil.isBillingSuccess.removeObservers(this)
    }



    fun startPlayBilling() {
        // Each call builds and connects a new client, replacing the field. The billing library
        // requires pending purchases to be enabled before build().
        billingClient = BillingClient.newBuilder(this)
            .setListener(BillingCallbackHandler(this))
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts().build()
            ).build()
        billingClient.startConnection(BillingSetupListener(this))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        // Always returns true, so every menu item counts as handled; only home triggers back
        // navigation.
        return true
    }
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData) {
        lifecycleScope.launch {
            // A failed payment still goes through order verification, with the error description
            // passed along.
            OrderVerifier(paymentData,errorDescription,this@RazorPayActivity).launchOrderVerification()
        }
    }

    /**
     * Success handling runs on the IO dispatcher. The error path above stays on the lifecycle
     * scope's default main dispatcher.
     */
    override fun onPaymentSuccess(rzpPaymentId: String, p1: PaymentData) {
        lifecycleScope.launch(Dispatchers.IO) {
            PaymentSuccessHandler(p1,rzpPaymentId,this@RazorPayActivity).launchPaymentSuccess()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val order = viewModel.order
        if(order != null) {
            // The key must match the one read in onCreate. Nothing is written while no order
            // exists.
            outState.putParcelable("order_response", order)
        }
    }

    /** Card payment data (CardPaymentFlow) goes the way of every payment's data. */
    fun submitPaymentData(payload: JSONObject) = onPaymentDataSuccess(payload)

    /**
     * When the screen was opened only to launch Google Play billing, nothing else is on it, so a
     * failed purchase closes it (PurchaseResultHandler).
     */
    val finishOnResult: Boolean
        get() = launchPlayBilling

    // Asks for a contact number first when the payload has none
    @Throws(JSONException::class)
    override fun onPaymentDataSuccess(payload: JSONObject) {
        val callback = PaymentListCallback(this,10)
        // getString throws JSONException when "contact" is absent. A present but blank value opens
        // the contact dialog, which carries the same callback.
        if(payload.getString("contact").isNullOrBlank()) {
            showContactDialog(ContactNumberInjector(payload, callback, 1))
        }else{
            callback.invoke(payload)
        }
    }
}
