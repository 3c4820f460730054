/*
 * Referral action states that ActionItemApi derives from server status strings.
 */
package mironor.scanner.docs.referral.data

import androidx.annotation.Keep

@Keep
enum class ActionStatus {
  TRY_NOW,
  CLAIM,
  CLAIMED,
  EXPIRED,
}
