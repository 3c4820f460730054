/*
 * Fetches the wallet for the stored auth token through authRepository, publishes it on walletFlow,
 * and writes its total points to the user plan table with a prepared statement inside a database
 * transaction. On failure it emits the response message on errorFlow and marks completion.
 */
package app.referral.actions

import androidx.lifecycle.viewModelScope
import app.config.PrefsStore
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.referral.data.WalletResponse
import kotlinx.coroutines.launch

internal fun ReferralViewModel.syncWallet() = viewModelScope.launch {
        loadingFlow.emit(value = true)
        completedFlow.emit(value = false)

        val vault = PrefsStore.getString(prefs, "permaTokenAuth") ?: ""
        val fetchRes = authRepository.getResult {
            authRepository.walletApi.getWallet(vault)
        }

        if (fetchRes.status == Result.Status.SUCCESS) {
            val data: WalletResponse = fetchRes.data ?: run {
                return@launch
            }

            loadingFlow.emit(value = false)
            walletFlow.emit(data)
            val points = data.totalPoints

            // Store the wallet's points locally
            val pointsDao = planRepository.userPlanDao
            val database = pointsDao.database
            database.assertNotSuspendingTransaction()
            val updateStatement = pointsDao.updateTotalPointsStatement
            // The statement is borrowed from updateTotalPointsStatement and must be released in
            // the finally block so later updates can reuse it.
            val statement = updateStatement.acquire()
            // Binding indexes start at 1 and must follow the placeholder order in the update SQL.
            statement.bindLong(1, points.toLong())
            statement.bindLong(2, 200L)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Without this call, endTransaction rolls the update back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                updateStatement.release(statement)
            }
            totalPoints = data.totalPoints
        } else {
            loadingFlow.emit(value = false)
            errorFlow.emit(fetchRes.message)
            completedFlow.emit(value = true)
        }
    }
