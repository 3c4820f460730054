/*
 * Creates a one-time order or a subscription through the repository and stores the result as the
 * view model's order; for subscriptions it also waits on Razorpay for the amount. A failed request
 * triggers a temp-token refresh and a recursive retry, gated by retryCount. Otherwise the empty or
 * error page is shown, chosen by the response code.
 */
package app.payment2

import app.auth.AuthState
import com.razorpay.SubscriptionAmountCallback
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.OrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun PaymentViewModel.createOrder(
        isSubscription: Boolean = false,
        pdfProductId: String,
        offerId: String,
        accessToken: String,
        expired: Boolean = false
) {
    var response: Result<OrderResponse>
    isLoading.postValue(true)

    if (isSubscription.not()) {
        response = plansRepository.getResult {
            plansRepository.createOrder(
                    pdfProductId,
                    offerId,
                    accessToken,
                    expired
            )
        }
    } else {
        response = plansRepository.getResult {
            plansRepository.createSubscription(
                    pdfProductId,
                    offerId,
                    accessToken
            )
        }
    }
    when (response.status) {
        Result.Status.SUCCESS -> {
            response.data?.let { pracSubscribeObj ->
                order = pracSubscribeObj

                if (isSubscription) {
                    // Suspends until Razorpay's callback fires; an error yields an amount of 0
                    // instead of an exception.
                    pracSubscribeObj.amount = suspendCoroutine {
                        razorPay.getSubscriptionAmount(
                                pracSubscribeObj.subscriptionId,
                                object : SubscriptionAmountCallback {
                                    override fun onSubscriptionAmountReceived(amount: Long) {
                                        it.resume(amount.toInt())
                                    }

                                    override fun onError(error: String?) {
                                        it.resume(0)
                                    }

                                })
                    }
                }
            }
            // Runs on success even when data is null, so the empty page is hidden without an order
            // being set.
            isEmptyPage.postValue(false)
        }
        Result.Status.ERROR -> {
            // Once retryCount has reached 1, no further retry happens. For example, starting at 0,
            // the first error refreshes the token and retries, and a second error lands here.
            if (retryCount == 1) {
                // Code -1 selects the empty page; any other code selects the error page.
                if (response.code == -1) {
                    isEmptyPage.postValue(true)
                    isErrorPage.postValue(false)
                } else {
                    isEmptyPage.postValue(false)
                    isErrorPage.postValue(true)
                }
                return
            } else {
                // Refresh the temporary token and retry the request once.
                val state = withContext(Dispatchers.IO) {
                    tempTokenManager.getTempToken()
                }
                // Incremented before the retry, so the nested call sees the new count and stops
                // after its own failure.
                retryCount++
                if (state != null) {
                    createOrder(
                            isSubscription,
                            pdfProductId,
                            offerId,
                            accessToken,
                            expired
                    )
                } else {
                    if (response.code == -1) {
                        isEmptyPage.postValue(true)
                        isErrorPage.postValue(false)
                    } else {
                        isEmptyPage.postValue(false)
                        isErrorPage.postValue(true)
                    }
                }
            }
        }
        else -> {
        }
    }
    // Reached on every path except the early return above; after a retry, the outer call posts
    // this once the nested call returns.
    isLoading.postValue(false)
}
