package landing

import androidx.lifecycle.MutableLiveData
import app.events.LoadingEvent

/**
 * App-wide events for the home screen. HomeActivity follows [events] (HomeObserver 7): a one-shot
 * event whose content is true makes the home data load again.
 */
object HomeEventBus {
    val events = MutableLiveData<LoadingEvent>()
}
