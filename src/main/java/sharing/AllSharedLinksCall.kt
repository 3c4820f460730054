package sharing

import mironor.scanner.docs.cloud.data.entities.AllSharedLinkEntity
import retrofit2.Call
import sharedlink.SharedLinkRepository

/** The request that SharedLinkUpdateWorker hands to getResult: the user's shared links. */
class AllSharedLinksCall(private val repository: SharedLinkRepository) : suspend () -> Call<AllSharedLinkEntity> {
    override suspend fun invoke(): Call<AllSharedLinkEntity> = repository.api.getAllSharedLinkList()
}
