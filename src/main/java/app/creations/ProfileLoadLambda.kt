package app.creations

import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity

/** Passes `try-creations` to the profile repository; the result is not used. */
suspend fun loadProfile(activity: CreationsMainScreenActivity) {
    // Runs in the caller's coroutine context; no dispatcher switch happens here.
    activity.profileRepository.syncUsageRecord("try-creations")
}
