package landing

import app.startup.LifecycleHolder

/**
 * App-wide events for the home screen. HomeActivity follows [events] (HomeObserver 7): a one-shot
 * event whose content is true makes the home data (the profile-type sheet's options) load. It is
 * the process-wide holder that the start-up's profile-sheet check posts to (ProfileSheetTimerTask).
 */
object HomeEventBus {
    val events get() = LifecycleHolder.processLifecycle
}
