/*
 * Holds a user's account, storage, ad, plan, intro video, banner and consent settings.
 */
package mironor.scanner.docs.auth.data.entities

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy or
 * component functions.
 */
class UserMetaData(

    val id: Long?,
    val maxSize: Long?,
    val currentSize: Long?,
    val exists: Boolean,
    val showReferral: Boolean?,


    val showAds: Boolean,
    val numOfDocs: Int,
    val itemsPerAd: Int,
    val adStartPos : Int,
    val userPlan: UserPlan,
    val planImage: String,
    val planImageUrl: String,
    val blockerAdText: String,
    val blockerAdUrl: String,

    val everPremium: Boolean,

    val obfuscatedId: String,
    val titleText: String,

    val mironorIntroVideoUrl: String?,
    val mironorIntroVideoThumbnail: String?,
    val videoIntro: Boolean,

    val introVideoBanner: String?,
    val backPressBannerUrl: String?,

    val recurring: Boolean,
    val aiConsent: Boolean
)
