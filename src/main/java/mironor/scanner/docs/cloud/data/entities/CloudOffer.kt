/*
 * Carries a user's cloud space, plan, offer texts, ad and referral settings and intro-video
 * details as one immutable object. The nullable fields may be absent, and all others must be
 * supplied.
 */
package mironor.scanner.docs.cloud.data.entities

import mironor.scanner.docs.auth.data.entities.UserPlan

class CloudOffer(
    val space: Long?,
    val offers: Map<String, String>?,
    val showAds: Boolean,
    val adStartPos: Int,
    val showReferral: Boolean?,
    val itemsPerAd: Int,
    val userPlan: UserPlan,
    val planImage: String,
    val planImageUrl: String,
    val blockerAdText: String,
    val blockerAdUrl: String,
    val everPremium: Boolean,
    val titleText: String,
    val mironorIntroVideoUrl: String?,
    val mironorIntroVideoThumbnail: String?,
    val videoIntro: Boolean,
    val introVideoBanner: String?,
    val backPressBannerUrl: String?,
)
