/*
 * Parses the payment-methods JSON string from Razorpay. It posts the boolean "card" entry to the
 * view model's paymentError, then walks the "netbanking" object to build BankItem entries.
 */
package mironor.scanner.docs.purchase.ui.razorpay

import model.BankItem
import com.razorpay.PaymentMethodsCallback
import org.json.JSONObject
import app.payment2.PaymentViewModel

class PopulatePaymentOptionsCallback(val viewModel: PaymentViewModel) : PaymentMethodsCallback {
  override fun onError(error: String) {
  }

  override fun onPaymentMethodsReceived(result: String) {
    val banksList: ArrayList<BankItem> = arrayListOf()
    val apps: ArrayList<Any> = arrayListOf()
    val jsonString = JSONObject(result)
    val netBankingBanks = jsonString.getJSONObject("netbanking")
    // getJSONObject and getBoolean throw JSONException if the key is missing or has the wrong
    // type.
    val isCardEnableFores = jsonString.getBoolean("card")
    viewModel.paymentError.postValue(isCardEnableFores)
    // Collect each net banking bank with its display name and logo
    netBankingBanks.keys().forEach {
      // Each key is a bank code and its value is the display name; the code also looks up the logo
      // URL.
      val bankGCName = netBankingBanks.getString(it)
      val bankPBUrl = viewModel.razorPay.getBankLogoUrl(it)
      banksList.add(BankItem(bankGCName, it, bankPBUrl))
    }
  }
}
