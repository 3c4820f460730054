package com.dorvador.sdk.mediation.analytics

import app.ads.AnalyticsEvent
import H6.b_2
import androidx.annotation.Keep

@Keep
data class Event(
    @b_2("id") val id: String,
    @b_2("user_id") val userId: String?,
    @b_2("pkg_name") val pkgName: String,
    @b_2("sdk_ver") val sdkVer: String,
    @b_2("req_id") val reqId: String,
    @b_2("event_type") val eventType: AnalyticsEvent,
    @b_2("client_ts") val clientTs: Long,
    @b_2("ext") val ext: Map<String, Any>?,
    @b_2("ad_type") val adType: String,
    @b_2("placement_id") val placementId: String,
    @b_2("adunit_id") val adUnitId: String,
    @b_2("sdk_name") val sdkName: String,
    @b_2("user_agent") val userAgent: String,
    @b_2("network_type") val networkType: String,
    @b_2("ip") val ipAddress: String,
    @b_2("session_id") val sessionId: String,
    @b_2("dev_info") val deviceInfo: Map<String, String>
)
