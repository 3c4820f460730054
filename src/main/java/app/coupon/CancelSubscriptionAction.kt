/*
 * Cancels a premium subscription from the cancel-reason screen. The screen's reason text goes to
 * the plans repository as a cancel request. If the answer is "SUCCESS", a profile column is reset
 * with a prepared update inside a transaction, and then the code switches to the Main dispatcher
 * for the success step. A refused answer leads to the error toast step and a failed request to the
 * server error step. The database work runs on whatever dispatcher the caller uses; only the three
 * screen steps switch to Main.
 */
package app.coupon

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.CancelSubscriptionResponse
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity
import app.repository.CancelSubscriptionBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cancelSubscription(activity: PremiumCancelReasonActivity) {
        val subscriptionManager = activity.plansRepository
        val feedback: String = activity.reason
        val result = subscriptionManager.getResult(
            block = CancelSubscriptionBlock(subscriptionManager, feedback)
        )
        // Every status other than SUCCESS, not only an error, goes to the server error step.
        if (result.status == Result.Status.SUCCESS) {

            // A SUCCESS status with null data falls through, so no screen step runs at all; data
            // of another type would throw ClassCastException here.
            val plan = result.data as CancelSubscriptionResponse?
            if (plan != null) {
                // The response is compared by its string form, so any value whose toString() is
                // "SUCCESS" counts as accepted.
                if (plan.response.toString() == "SUCCESS") {
                    // Run the profile update statement with 0 bound to its parameter, inside a transaction
                    val profileDao = activity.profileRepository.dao
                    val database = profileDao.database
                    // Room throws here if this runs inside a suspending transaction from another
                    // context, before the blocking statement is touched.
                    database.assertNotSuspendingTransaction()
                    val updateStatement = profileDao.updateStatement
                    // The acquired statement must go back through release, which the finally block
                    // does even when the update throws.
                    val statement = updateStatement.acquire()
                    statement.bindLong(1, 0)
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns, so
                    // a failing update is rolled back by endTransaction.
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                        updateStatement.release(statement)
                    }
                    // The success step runs only after the transaction has ended and the statement
                    // has been released.
                    withContext(Dispatchers.Main) {
                        cancelSuccessCoroutine(activity)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        cancelErrorToastCoroutine(activity)
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                cancelServerErrorCoroutine(activity)
            }
        }
    }

/** The screen's answers to a cancel (run on Main): CancelSuccessCoroutine's step. */
suspend fun cancelSuccessCoroutine(activity: PremiumCancelReasonActivity) {
    // coroutineScope suspends until the step and any coroutines it launches have finished.
    kotlinx.coroutines.coroutineScope {
        (CancelSuccessCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}

/** The cancel was refused by the server's answer: CancelErrorToastCoroutine's step. */
suspend fun cancelErrorToastCoroutine(activity: PremiumCancelReasonActivity) {
    kotlinx.coroutines.coroutineScope {
        (CancelErrorToastCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}

/** The cancel request failed: CancelServerErrorCoroutine's step. */
suspend fun cancelServerErrorCoroutine(activity: PremiumCancelReasonActivity) {
    kotlinx.coroutines.coroutineScope {
        (CancelServerErrorCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}
