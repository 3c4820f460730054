package app.payment2

import kotlinx.coroutines.CoroutineScope
import utils.logSelectItem
import org.json.JSONObject

class NetBankingSelectionCoroutine(
    val paymentCoordinator: BankListAdapter,
    val bankIndex: Int
) : suspend (CoroutineScope) -> Unit {
    // The form the bank list's click listener builds (Java), with the decompiled continuation.
    constructor(paymentCoordinator: BankListAdapter, bankIndex: Int, completion: kotlin.coroutines.Continuation<*>?) : this(paymentCoordinator, bankIndex)

    /**
     * An out-of-range bankIndex throws before anything is sent. The listener gets the payload only
     * after the select_item event is logged.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Adds the net banking method and the chosen bank to the base payment payload
        val payLoad = (paymentCoordinator.itemClickHandler as suspend () -> JSONObject)()
        payLoad.put("method", "netbanking")
        payLoad.put(
            "bank",
            paymentCoordinator.banks[bankIndex].code
        )
        val bankCode = paymentCoordinator.banks[bankIndex].code
        paymentCoordinator.scope.logSelectItem(
            "select_item",
            "NetBanking",
            bankCode
        )
        paymentCoordinator.listener.onPaymentDataSuccess(payLoad)
    }
}
