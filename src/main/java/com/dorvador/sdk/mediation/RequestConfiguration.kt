/*
 * Groups the adapters for one ad type under a priority, with optional header bidding adapters.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class RequestConfiguration (
    val adType: AdType?,
    val priority: Double,
    var sdkAdapters: List<SdkAdapter>,
    val headerBiddingAdapters: List<SdkAdapter>? = null,
)
