/*
 * Fetches user metadata and logs success or failure together with the request time in
 * milliseconds. On success it spreads the response across preferences, analytics user properties
 * and the saved plan. It returns true only when the call succeeds with non-null data, and false
 * otherwise.
 */
package app.auth

import app.di.UserMetaCall
import androidx.preference.PreferenceManager as PrefsProvider
import mironor.scanner.docs.auth.data.entities.UserMetaData
import mironor.scanner.docs.core.data.entities.Result

suspend fun AuthSessionManager.loadUserMetaData(): Boolean {
    val call = UserMetaCall(this.profileRepository, null)
    // The timestamps bracket only the repository call, so for example a start of 1000 and an end
    // of 1350 logs "350".
    val callStartTime = System.currentTimeMillis()
    val result = this.profileRepository.getResult(true, call as suspend () -> retrofit2.Call<UserMetaData>)
    val elapsed = System.currentTimeMillis() - callStartTime
    return when (result.status) {
        Result.Status.SUCCESS -> {
            this.analyticsUtils.logEvent("select_item", "usermeta_success", elapsed.toString())
            // A success with null data has already logged usermeta_success before returning false.
            val data = result.data ?: return false
            val successResult = data
            val pair = successResult.userPlan
            this.sharedPrefs.putBoolean("showProfileBottomSheet", pair.showBottomSheet)
            this.sharedPrefs.putBoolean("isSubCatStored", pair.subCategorySelected)
            this.sharedPrefs.putString("catStoredValue", pair.currentCategorySelected)
            val pairList = listOf(
                Pair("ObfuscatedId", successResult.obfuscatedId),
                Pair("user_plan", successResult.userPlan.name),
                Pair("user_storage", successResult.currentSize.toString()),
                Pair("user_free_trial", successResult.userPlan.trial.toString())
            )
            // User properties are sent before the plan is saved and before any trial event is
            // logged.
            this.analyticsUtils.setUserProperties(pairList)
            // trial_first_activated is logged at most once. After the plan first reports
            // recentlyActivated as true, the stored flag blocks any later log.
            if (!PrefsProvider.getDefaultSharedPreferences(this.sharedPrefs.application).getBoolean("recentlyActivated", false)) {
                val userPlan = successResult.userPlan
                if (userPlan.recentlyActivated == true) {
                    this.analyticsUtils.logEvent("trial_first_activated", userPlan.recentlyActivated.toString())
                    this.sharedPrefs.putBoolean("recentlyActivated", true)
                }
            }
            this.profileRepository.savePlan(
                successResult.userPlan,
                successResult.showAds,
                successResult.itemsPerAd,
                successResult.adStartPos,
                successResult.numOfDocs,
                successResult.planImage,
                successResult.planImageUrl,
                successResult.blockerAdText,
                successResult.blockerAdUrl,
                successResult.everPremium,
                successResult.obfuscatedId,
                successResult.titleText,
                successResult.recurring,
                successResult.mironorIntroVideoUrl,
                successResult.mironorIntroVideoThumbnail,
                successResult.videoIntro,
                successResult.introVideoBanner,
                successResult.backPressBannerUrl,
                successResult.aiConsent
            )
            successResult.exists
            // cloudSizeCurrent is written only when the server sends a current size.
            successResult.currentSize?.let { this.sharedPrefs.putLong(it, "cloudSizeCurrent") }
            // showReferral is only ever written as true here, so a false or null value leaves any
            // stored flag unchanged.
            if (successResult.showReferral == true) {
                this.sharedPrefs.putBoolean("showReferral", successResult.showReferral == true)
            }

            // Falls back to 100 MB when the server reports no positive limit
            val totalStorageBytes = successResult.maxSize?.let {
                // A null maxSize skips the write entirely, while zero or a negative value falls
                // back. For example, -1 stores 104857600 and 5000 stores 5000.
                val x = it
                when {
                    x > 0 -> x
                    else -> 104857600L
                }
            }
            totalStorageBytes?.let { this.sharedPrefs.putLong(it, "cloudSizeTotal") }

            val videoUrl = successResult.mironorIntroVideoUrl
            // The video URL and thumbnail are cached only as a pair, when both are non-blank.
            if (!videoUrl.isNullOrBlank()) {
                val thumbnailUrl = successResult.mironorIntroVideoThumbnail
                if (!thumbnailUrl.isNullOrBlank()) {
                    this.sharedPrefs.putString("forYouVideoUrl", successResult.mironorIntroVideoUrl)
                    this.sharedPrefs.putString("forYouVideoThumbnail", successResult.mironorIntroVideoThumbnail)
                }
            }
            true
        }
        else -> {
            // Any non-success status logs usermeta_failed and returns false without passing the
            // message on.
            this.analyticsUtils.logEvent("select_item", "usermeta_failed", elapsed.toString())
            result.message
            false
        }
    }
}
