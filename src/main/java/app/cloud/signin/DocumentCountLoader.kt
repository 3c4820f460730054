/*
 * Counts folders through the sign-in activity's cloud account manager in the calling coroutine's
 * context, then passes the count to ToggleSwitchCoroutine on the main dispatcher.
 */
package app.cloud.signin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity

class DocumentCountLoader(private val context: SignInActivity) {
    suspend fun run() {
        val itemsCount = context.cloudAccountManager.countFolders()
        withContext(Dispatchers.Main,
            ToggleSwitchCoroutine(itemsCount, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }
}
