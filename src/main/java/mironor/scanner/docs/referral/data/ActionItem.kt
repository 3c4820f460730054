/*
 * UI-ready referral action produced by ActionItemApi.toActionItem, with resolved labels, icon,
 * status and deep link.
 */
package mironor.scanner.docs.referral.data

import androidx.annotation.Keep

@Keep
data class ActionItem(
    val toolCode: String,
    val title: String,
    val description: String,
    val icon: Icon,
    val coins: Int,
    val status: ActionStatus,
    val buttonText: String,
    val deepLink: String,
    val expiryText: String,
)
