package analytics.events

import com.dorvador.sdk.mediation.analytics.Event

// Suspending call that uploads the given events through the analytics REST API.
fun sendEventLog(events: List<Event>): suspend () -> Any? = {
    ApiEventRecorder.restApi.logEvent("YOUR_ANALYTICS_API_KEY", events)
}
