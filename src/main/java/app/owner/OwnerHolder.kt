package app.owner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle of a dialog's own (CouponsBottomSheetDialog): the dialog moves its [registry] to
 * started and stopped as it is shown and hidden, so what observes through this owner follows the
 * dialog rather than its activity.
 */
class OwnerHolder : LifecycleOwner {
    @JvmField
    val registry: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = registry.value
}
