package app.startup

import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Asks the store for the install referrer (ReferrerFetchCoroutine; ReferrerStateListener takes the answer). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContext.fetchInstallReferrer(referrerClient: InstallReferrerClient) {
    coroutineScope { (ReferrerFetchCoroutine(this@fetchInstallReferrer, referrerClient, null) as suspend CoroutineScope.() -> Unit)(this) }
}
