/*
 * Refreshes the local shared links from the server. doWork fails at once when there is no temp
 * token, and otherwise fetches every link through AllSharedLinksCall. On success it runs one DAO
 * task, converts each fetched entity to a SharedLink and hands the list to a second DAO task, each
 * task in its own Room transaction. Conversion drops links whose folder is missing locally or
 * whose expiry falls a day or more before creation.
 */
package mironor.scanner.docs.cloud.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.util2.AppHelpers
import app.work.BackgroundTask
import dbtasks.DaoTask
import app.config.PrefsStore
import app.auth.TokenManager
import sharing.AllSharedLinksCall
import sharedlink.SharedLinkRepository
import androidx.room.CoroutinesRoom
import mironor.scanner.docs.pdf.MironorApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mironor.scanner.docs.cloud.data.entities.SharedLinkEntity
import mironor.scanner.docs.cloud.data.network.SharedLinkApi
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import app.folders.dao.SharedLinkDao
import app.module.DocumentRepository

/**
 * Refreshes locally stored shared links from the server. WorkManager builds it, so its fields are
 * filled in the init block rather than by a constructor.
 */
// linkDao: the repository's shared-link DAO, defined in CloudWorkerNames.kt beside this worker.
class SharedLinkUpdateWorker(val appContext: Context,workerParams: WorkerParameters): CoroutineWorker(appContext,workerParams) {

    @Inject
    lateinit var tempTokenManager: TokenManager

    /**
     * Built in init around the API from pdfApiProvider, not taken from the graph as a ready
     * repository.
     */
    @Inject
    lateinit var sharedLinkRepository: SharedLinkRepository



    /**
     * Supplies both the folder lookup by name and the linkDao that both transactions run on.
     */
    @Inject
    lateinit var repository: DocumentRepository

    @Inject
    lateinit var sharedPrefs: PrefsStore



    init {
        // Fields are filled from the application's dependency graph
        val appGraph = MironorApp.appComponent
        SharedLinkUpdateWorker_MembersInjector.injectSharedLinkRepository(
            this,
            SharedLinkRepository(appGraph.pdfApiProvider.get() as SharedLinkApi)
        )
        SharedLinkUpdateWorker_MembersInjector.injectSharedPrefs(
            this,
            appGraph.prefsStoreProvider.get() as PrefsStore
        )
        SharedLinkUpdateWorker_MembersInjector.injectRepository(
            this,
            appGraph.documentsRepositoryProvider.get() as DocumentRepository
        )
        SharedLinkUpdateWorker_MembersInjector.injectTempTokenManager(
            this,
            appGraph.syncServiceProvider.get() as TokenManager
        )
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // Returns before any network call, so with no session nothing local is touched.
        if(tempTokenManager.getTempToken()==null){
            return ListenableWorker.Result.failure()
        }
        // The call object is given the same repository that runs it.
        val response=sharedLinkRepository.getResult(block = AllSharedLinksCall(sharedLinkRepository))
        return if(response.status==mironor.scanner.docs.core.data.entities.Result.Status.SUCCESS){
            var sharedLinkDBObjectList= ArrayList<SharedLink>()
            // DAO task that runs before the fetched links are converted
            val linkDao = repository.linkDao as SharedLinkDao
            // execute suspends until this transaction is done, so it always completes before any
            // fetched link is converted.
            CoroutinesRoom.execute(linkDao.database, true, DaoTask(linkDao, 7))
            var sharedLinkEntity=response.data
            // A null body or null links list leaves the list empty, and the second task still runs
            // with that empty list.
            sharedLinkEntity?.links?.forEach {
                val obj= convertToSharedLinkDatabaseObject(it)
                // Links that convert to null (no local folder, or negative validity) are left out
                // without failing the run.
                obj?.let { it1 ->
                    sharedLinkDBObjectList.add(it1)
                }
            }
            val listDao = repository.linkDao as SharedLinkDao
            // A separate transaction from the first, so the first is already committed if this one
            // fails.
            CoroutinesRoom.execute(listDao.database, true, BackgroundTask(12, listDao, sharedLinkDBObjectList))
            ListenableWorker.Result.success()
        }else{
            ListenableWorker.Result.failure()
        }
    }

    /**
     * A badly formatted date throws out of the forEach in doWork and stops the run before the
     * second task.
     */
    @Throws(ParseException::class)
    fun convertToSharedLinkDatabaseObject(entity: SharedLinkEntity): SharedLink? {
        // Links are matched to local folders by folder name only.
        val folder = repository.getFolderByName(entity.folderName)
        if (folder == null) {
            return null
        }
        var linkType = SharedLink.LinkType.QUICK_LINK
        // The pattern has no zone, so both dates are read in the device's default zone, which
        // mostly cancels out in the difference.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val createdAtTimestamp = sdf.parse(entity.createdAt).time
        val expiryTimeStamp = sdf.parse(entity.expiresAt).time
        val difference = expiryTimeStamp - createdAtTimestamp;
        // toDays truncates: 30 days 23 hours gives 30, and an expiry one hour before creation
        // gives 0, not negative.
        var daysRemaining = TimeUnit.MILLISECONDS.toDays(difference);

        // For example, 31 days → PRO_LINK stored with validity -1, while exactly 30 days stays
        // QUICK_LINK with validity 30.
        if (daysRemaining > 30) {
            linkType = SharedLink.LinkType.PRO_LINK
            daysRemaining = -1
        } else if (daysRemaining < 0) {
            return null
        }
        // Only -1 (a pro link, unlimited) and 0 to 30 reach here, so toInt() cannot overflow.
        return SharedLink(
            folderId = AppHelpers.folderId(folder),
            link = entity.link,
            linkType = linkType,
            linkCreateDate = createdAtTimestamp,
            validity = daysRemaining.toInt(),
        )
    }

}
