package app.config

import com.ixlatro.androidSDK.IxlaTroSDK
import kotlinx.coroutines.delay

suspend fun AdLogEvent.triggerDelayedEvent(delaySeconds: Int, eventName: String) {
    delay(delaySeconds * 1000L)
    IxlaTroSDK.getSdkManager(context).triggerEvent(eventName)

}
