/*
 * Sends the payment screen's events to RazorPayActivity. Each instance carries a callbackId, and
 * the untyped invoke casts its argument to the type that id expects. It then handles the value
 * itself or passes it to the Boolean overload or to onPaymentAppSelected. Instances create further
 * instances for the views they fill: the UPI app list gets id 2, the UPI ID sheet id 1 and the
 * other-methods grid id 6, so a selection made there comes back through this same class. Only the
 * casts check the argument's type, so a value of the wrong type for an id throws
 * ClassCastException.
 */
package app.payment2

import app.coupon.ItemListAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.payment.model.PaymentApp
import app.payment.model.PaymentAppIcon
import sheets.showUpiIdSheet

// One callback type for the activity's screens; callbackId selects what is handled
class RazorPayActivityCallback(
    val activity: RazorPayActivity,
    val callbackId: Int
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {

    /** As an observer of the screen's LiveData, every value goes to invoke. */
    override fun onChanged(value: Any?) = invoke(value)

    /**
     * Only id 2, the UPI app list built in case 3, takes the UPI-specific path. Ids 4 and 6 and
     * any other id go straight to RazorPayActivity.handlePaymentAppClick.
     */
    fun onPaymentAppSelected(paymentApp: PaymentApp) {
        when (callbackId) {
            2 -> {
                // An entry with a drawable PaymentAppIcon takes the UPI ID path; other entries are
                // treated as installed apps and are opened by package.
                if (paymentApp.icon is PaymentAppIcon) {
                    val planPrice = activity.intent.getStringExtra("PLAN_PRICE")!!
                    // The amount is the text before the first slash, so "499/month" gives "499". A
                    // missing PLAN_PRICE extra throws at the !! above.
                    val amount = planPrice.split("/")[0]
                    showUpiIdSheet(activity, amount, activity.viewModel, RazorPayActivityCallback(activity, 1))
                } else {
                    val appName = paymentApp.name.lowercase()
                    // The name is lowercased first, so "PhonePe" also matches; the subscription
                    // path applies only when the view model is set for a subscription purchase.
                    if (appName == "phonepe") {
                        if (activity.viewModel.isSubscriptionPurchase) {
                            activity.lifecycleScope.launch {
                                val viewModel = activity.viewModel
                                val productCode = activity.intent.getStringExtra("PRODUCT_CODE")!!
                                val couponCode = activity.intent.getStringExtra("couponCode")
                                // The backend call runs on IO, while the rest of this coroutine
                                // stays in the activity's lifecycleScope dispatcher.
                                val result = withContext(Dispatchers.IO) {
                                    viewModel.plansRepository.createPhonePeSubscription(productCode, couponCode)
                                }
                                // A SUCCESS result with null data launches nothing. Any other
                                // status falls back to the ordinary app payment.
                                if (result.status == Result.Status.SUCCESS) {
                                    val data: PhonePeSubscription? = result.data
                                    if (data != null) {
                                        // The subscription is stored on the view model so its id
                                        // can be checked after phonePeLauncher returns.
                                        activity.viewModel.phonePeSubscription = data
                                        val intent = Intent()
                                        intent.action = "android.intent.action.VIEW"
                                        intent.data = Uri.parse(activity.viewModel.phonePeSubscription.callbackurl)
                                        // setPackage makes the VIEW intent open the callback URL
                                        // in the chosen PhonePe app rather than in a chooser or
                                        // browser.
                                        intent.setPackage(paymentApp.packageName)
                                        activity.phonePeLauncher.launch(intent)
                                    }
                                } else {
                                    activity.lifecycleScope.launch {
                                        activity.payWithApp(paymentApp)
                                    }
                                }
                            }
                            // The return keeps the general payWithApp below from also running
                            // after the subscription path has started.
                            return
                        }
                    }
                    activity.lifecycleScope.launch {
                        activity.payWithApp(paymentApp)
                    }
                }
            }
            4 -> RazorPayActivity.handlePaymentAppClick(activity, paymentApp)
            else -> RazorPayActivity.handlePaymentAppClick(activity, paymentApp)
        }
    }

    /**
     * Cases 0, 7, 8 and 9 cast the argument to Boolean and call the Boolean overload; this is not
     * recursion, because Kotlin picks the more specific invoke(Boolean).
     */
    override fun invoke(arg: Any?) {
        when (callbackId) {
            0 -> invoke(arg as Boolean)
            1 -> {
                val vpa = arg as String
                activity.lifecycleScope.launch {
                    activity.startUpiCollect(vpa)
                }
            }
            2 -> onPaymentAppSelected(arg as PaymentApp)
            3 -> {
                // A null list shows nothing. Otherwise the adapter is built on IO, and
                // showPaymentOptions is switched to Main because it touches views.
                val paymentApps = arg as ArrayList<PaymentApp>?
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    if (paymentApps != null) {
                        // Each item click in this list comes back as id 2, which routes it to
                        // onPaymentAppSelected.
                        val paymentAdapter = ItemListAdapter(paymentApps, RazorPayActivityCallback(activity, 2), 1)
                        withContext(Dispatchers.Main) {
                            activity.showPaymentOptions(paymentAdapter, paymentApps)
                        }
                    }
                }
            }
            4 -> onPaymentAppSelected(arg as PaymentApp)
            5 -> {
                // A null list is ignored. A non-null list, which may itself hold null entries, is
                // passed to startPaymentFlow on IO.
                val paymentFlowList = arg as List<PaymentApp?>?
                paymentFlowList?.let {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.startPaymentFlow(paymentFlowList)
                    }
                }
            }
            6 -> onPaymentAppSelected(arg as PaymentApp)
            7 -> invoke(arg as Boolean)
            8 -> invoke(arg as Boolean)
            9 -> invoke(arg as Boolean)
            else -> {
                // Any id not listed, for example the order-verification result, must carry the
                // Razorpay payload JSONObject. The web view is made visible before submit because
                // Razorpay drives the payment inside it.
                val orderData = arg as JSONObject
                activity.binding.webView.visibility = View.VISIBLE
                activity.viewModel.razorPay.submit(orderData,activity)
            }
        }
    }

    fun invoke(value: Boolean) {
        when (callbackId) {
            0 -> {
                if (value) {
                    activity.binding.progressLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.progressLayout.visibility = View.GONE
                }
            }
            // Adding credit and then debit at index 0 leaves debit first. A Google Play entry,
            // added after them at index 0 again, ends up in front: Google Play, debit, credit,
            // then any existing entries.
            7 -> {
                if (value) {
                    val debitCardTitle = activity.getString(R.string.debit_card)
                    val cardIcon = R.drawable.ic_baseline_credit_card_24
                    val debitCard = PaymentApp(debitCardTitle, "", PaymentAppIcon(cardIcon))
                    val creditCardTitle = activity.getString(R.string.credit_card)
                    val creditCard = PaymentApp(creditCardTitle, "", PaymentAppIcon(cardIcon))
                    val paymentMethods = activity.paymentMethods
                    paymentMethods.add(0, creditCard)
                    paymentMethods.add(0, debitCard)
                    activity.binding.cardOtherMethods.visibility = View.VISIBLE
                }
                // The Google Play entry is added whenever a plan id exists, even when value is
                // false and no card entries were added.
                val googlePlayPlanId = activity.googlePlayPlanId
                val paymentMethods = activity.paymentMethods
                if (googlePlayPlanId != null) {
                    val googlePlayTitle = activity.getString(R.string.google_play)
                    val googlePlayIcon = R.drawable.ic_google_play
                    paymentMethods.add(0, PaymentApp(googlePlayTitle, "", PaymentAppIcon(googlePlayIcon)))
                    activity.binding.cardOtherMethods.visibility = View.VISIBLE
                    // With openGooglePlayDirectly set, billing starts at once, before the grid
                    // below is set up.
                    if (activity.openGooglePlayDirectly) {
                        activity.launchGooglePlayBilling()
                    }
                }
                // Items in the grid come back as id 6, which onPaymentAppSelected passes to
                // handlePaymentAppClick.
                activity.binding.rvOtherMethods.adapter =
                    ItemListAdapter(paymentMethods, RazorPayActivityCallback(activity, 6), 1)
                activity.binding.rvOtherMethods.layoutManager = GridLayoutManager(activity, 4)
            }
            8 -> {
                if (value) {
                    val intent = Intent()
                    intent.putExtra("ORDER_ID", "NA")
                    intent.putExtra("PAYMENT_ID", "NA")
                    // Result code 977 with both ids set to "NA" is what the activity returns to
                    // its caller before closing.
                    activity.setResult(977, intent)
                    activity.finish()
                }
            }
            else -> {
                // Covers id 9 and any other id that reaches this overload; the error screen and
                // the scroll view are always swapped, never shown together.
                if (value) {
                    activity.binding.networkErrorScreen.visibility = View.VISIBLE
                    activity.binding.scrollView.visibility = View.GONE
                } else {
                    activity.binding.networkErrorScreen.visibility = View.GONE
                    activity.binding.scrollView.visibility = View.VISIBLE
                }
            }
        }
    }
}
