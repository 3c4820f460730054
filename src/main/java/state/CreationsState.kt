package state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The creations sheet's own lifecycle (StateFactory makes one per sheet): CreationsBottomSheet moves
 * its registry to STARTED and STOPPED from onStart and onStop.
 */
class CreationsState : LifecycleOwner {
    @JvmField
    val lifecycleRegistry: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry.value
}
