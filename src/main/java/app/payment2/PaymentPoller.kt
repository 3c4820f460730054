/*
 * Polls the payment status for a PlansViewModel, raising isLoading before the loop and lowering it
 * after. It returns whether the payment turned active, together with the last invoice image
 * received.
 */
package app.payment2

import mironor.scanner.docs.core.data.entities.Result
import app.coupon.PlansViewModel
import mironor.scanner.docs.purchase.data.entities.PaymentStatus
import kotlinx.coroutines.delay
import java.util.Locale

    // Checks the payment status every 3 seconds, at most 20 times, stopping early once it is active.
    suspend fun PlansViewModel.pollPayment(paymentId: String): Pair<Boolean, String> {
        var status: Result<PaymentStatus>
        var count = 0
        var isPaid = false
        isLoading.postValue(true)
        // Holds the image from the latest response that carried data, active or not; it stays
        // empty if no response did.
        var invoiceImage = ""
        do {
            delay(3000)
            status = plansRepository.getResult {
                plansRepository.getPaymentStatus(paymentId)
            }
            if (status.data != null) {
                invoiceImage = status.data!!.image
                when (status.data!!.status.lowercase(Locale.getDefault())) {
                    "active" -> {
                        isPaid = true
                        // Forcing 20 here lets the increment below reach 21, which ends the loop
                        // right after this check.
                        count = 20
                    }
                    else -> {}
                }
            }
            count++
        } while (count < 20)
        isLoading.postValue(false)
        return Pair(isPaid, invoiceImage)
    }
