/*
 * Wraps each shared-link API call in getResult from ResultFetcher, so callers receive that
 * wrapper's result and not the raw network response. Every method suspends, so each must be called
 * from a coroutine.
 */
package sharedlink

import app.common.ResultFetcher
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.cloud.data.network.SharedLinkApi

class SharedLinkRepository(
    val api: SharedLinkApi
) : ResultFetcher() {

    suspend fun createLink(docId: String, token: String, maxDownloads: Int?) = getResult {
        api.createSharedLink(docId, token, maxDownloads)
    }

    suspend fun getLink(docId: String) = getResult { api.getAllSharedLinkList() }

    suspend fun updateLink(update: SharedLinkUpdate) = getResult {
        api.updateSharedLink(update)
    }

    suspend fun deleteLink(link: String) = getResult { api.deleteSharedLink(link) }

    // The same calls under the names the document and home screens use.
    suspend fun createSharedLink(name: String, givenName: String, validity: Int?) = createLink(name, givenName, validity)

    /**
     * Delegates unchanged to updateLink, so both names take the same path through getResult.
     */
    suspend fun updateSharedLink(update: SharedLinkUpdate) = updateLink(update)
}
