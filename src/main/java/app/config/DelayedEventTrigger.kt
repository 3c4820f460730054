/*
 * Suspends for delaySeconds without blocking a thread, then fires eventName through the SDK
 * manager.
 */
package app.config

import com.ixlatro.androidSDK.IxlaTroSDK
import kotlinx.coroutines.delay

suspend fun AnalyticsTracker.triggerDelayedEvent(delaySeconds: Int, eventName: String) {
    delay(delaySeconds * 1000L)
    IxlaTroSDK.getSdkManager(application).triggerEvent(eventName)

}
