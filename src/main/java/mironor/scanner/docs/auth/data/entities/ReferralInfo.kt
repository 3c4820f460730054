/*
 * Holds a user's referral code, link, earnings texts, headings and a list of past referrals.
 */
package mironor.scanner.docs.auth.data.entities

data class ReferralInfo(
    val code: String,
    val url: String,
    val earned: String,
    val earnedText: String,
    val headingMaxStorage: String,
    val headingReferralProgram: String,
    val toBeEarnedText: String,
    val history : List<PastReferral>
)
