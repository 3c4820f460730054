/*
 * Coordinates the app's cloud features. It queues document backups when auto-backup is on, loads
 * the cloud offer into the stored plan and preferences, checks whether a backup exists, reports
 * storage usage from two stored sizes, and posts a usage summary. Repository and scheduler work
 * runs on Dispatchers.IO inside suspend functions. The two storage checks read cached preference
 * values synchronously.
 */
package mironor.scanner.docs.cloud.service

import android.app.Application
import androidx.preference.PreferenceManager
import app.config.AnalyticsTracker
import app.config.PrefsStore
import db.WorkScheduler as MironorWorkScheduler
import app.di.AuthDataSource
import app.di.LogUsageCall
import app.di.PlanRepository
import app.module.DocumentRepository
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SortedFolders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sharedlink.BackupRepository
import sharedlink.checkBackupExists
import sharedlink.fetchCloudOffer
import java.util.Objects

class CloudUtils internal constructor(private val sharedPrefs: PrefsStore,
                                      private val analyticsUtils: AnalyticsTracker,
                                      private val mironorApp: Application,
                                      private val authRepository: AuthDataSource,
                                      private val backupRepository: BackupRepository,
                                      private val documentsRepository: DocumentRepository,
                                      private val mironorWorkScheduler: MironorWorkScheduler,
                                      private val profileRepository: PlanRepository
) {

    suspend fun backupDocument(docId: Long) {
        withContext(Dispatchers.IO) {
            // Auto-backup is off unless the cloudAutoBackup preference is true, and when it is off
            // the call does nothing.
            val doSync = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
                    .getBoolean("cloudAutoBackup", false)
            if (doSync) {
                // The folder is marked ENQUEUED before the backup work is scheduled, so its upload
                // state already shows the pending job.
                documentsRepository.setFolderUploadState(docId, SortedFolders.UploadState.ENQUEUED)
                Objects.toString(Thread.currentThread())
                mironorWorkScheduler.scheduleBackup(docId)
            }
        }
    }

    fun checkForCloudSpace(): Boolean {
        // Returns true while the cached used size is below the cached total, so equal values mean
        // no space is left.
        return sharedPrefs.getLong("cloudSizeCurrent") < sharedPrefs.getLong("cloudSizeTotal")
    }

    suspend fun getCloudOffer() {
        withContext(Dispatchers.IO) {
            // Only a SUCCESS result that carries data updates the stored plan and preferences; any
            // other status leaves them untouched.
            val result = backupRepository.getResult(false, fetchCloudOffer(backupRepository))
            if(result.status == Result.Status.SUCCESS){
                result.data?.let {
                    // Some plan fields do not come from the offer: backedUpDocCount is fixed at
                    // -1, and recurring and aiConsent are fixed at false.
                    profileRepository.savePlan(plan = it.userPlan,
                        showAds = it.showAds,
                        itemsPerAd = it.itemsPerAd,
                        adStartPos = it.adStartPos,
                        backedUpDocCount = -1,
                        planImage = it.planImage,
                        planImageUrl = it.planImageUrl,
                        blockerAdText = it.blockerAdText,
                        blockerAdUrl = it.blockerAdUrl,
                        everPremium = it.everPremium,
                        obfuscatedId = "",
                        titleText = it.titleText,
                        recurring = false,
                        mironorIntroVideoUrl = it.mironorIntroVideoUrl,
                        mironorIntroVideoThumbnail = it.mironorIntroVideoThumbnail,
                        isVideoIntro = it.videoIntro,
                        introVideoBanner = it.introVideoBanner,
                        backPressBannerUrl = it.backPressBannerUrl,
                        aiConsent = false
                    )
                    // Stored only when the offer carries a space value.
                    it.space?.let { space -> sharedPrefs.putLong(space, "cloudSizeTotal") }
                    // The bottom-sheet flag is rewritten only when it is missing or currently
                    // true, so once it is stored as false, later offers cannot turn it back on.
                    if(!PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).contains("showProfileBottomSheet") || PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getBoolean(
                            "showProfileBottomSheet", false)){
                        sharedPrefs.putBoolean("showProfileBottomSheet", it.userPlan.showBottomSheet)
                    }
                    // showReferral is written only when it is true, so a false or missing value
                    // never clears an earlier true.
                    it.showReferral?.let { showReferral ->
                        if (showReferral) {
                            sharedPrefs.putBoolean("showReferral", showReferral)
                        }
                    }
                    return@withContext
                }
                // a successful result is expected to carry the offer
                result.data!!
            }
        }
    }

    suspend fun hasBackUp(): Boolean {
        return withContext(Dispatchers.IO) {
            // Any non-success status returns false, and a success without data throws at the !!
            // below.
            val result = backupRepository.getResult(false, checkBackupExists(backupRepository))
            if(result.status == Result.Status.SUCCESS){
                return@withContext result.data!!.exists
            }
            return@withContext false
        }
    }

    fun isCloudSpaceAlmostFull(): Double {
        val dCurrent = sharedPrefs.getLong("cloudSizeCurrent")
        val dTotal = sharedPrefs.getLong("cloudSizeTotal")
        // Both sizes are cut to whole units of 1024*1024 with integer division before the ratio is
        // taken, so the percentage is truncated. For example, 300 and 1024 units give 30000 / 1024
        // = 29, returned as 29.0. A zero total returns 0.0.
        val percent = if (dTotal != 0L) {
            (((dCurrent / (1024 * 1024)) * 100) / (dTotal / (1024 * 1024))).toDouble()
        } else 0.0
        return percent
    }

    suspend fun postUsageLogs() {
        withContext(Dispatchers.IO) {
            // Nothing is logged unless a permaTokenAuth token is stored. Inside run, this refers
            // to that token, which is passed to LogUsageCall.
            return@withContext PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getString("permaTokenAuth", null)?.run{
                val year = 2022
                val fileCount = documentsRepository.countFilesInDateRange().toInt()
                // One root folder tag is not counted as a folder, so 5 tags report 4 folders.
                val folderCount = (documentsRepository.countRootFolderTags() - 1).toInt()

                val dateRangeFilesAndFolderCountMap: MutableMap<String, Any> =
                    hashMapOf(Pair("folders", folderCount), Pair("docs", fileCount))
                val yearUsageMap: MutableMap<String, Any> = hashMapOf(Pair(year.toString(), dateRangeFilesAndFolderCountMap))
                // The payload nests yearUsage, then the year key, then the folders and docs
                // counts. The HashMap cast holds because hashMapOf builds every level.
                val finalUsageMap: Map<String, Any> = hashMapOf(Pair("yearUsage", yearUsageMap))
                return@run profileRepository.getResult(false, LogUsageCall(profileRepository, this, finalUsageMap as HashMap<*, *>, null) as suspend () -> retrofit2.Call<Any>)
            }
        }
    }

    companion object {
        private const val TAG = "CloudUtils"
    }
}
