package app.ads

import kotlin.jvm.internal.Lambda
import state.EmptyState

/**
 * Creates a new [EmptyState] on each call.
 */
class EmptyStateFactory(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override operator fun invoke(): Any? {
        // A fresh state on every call; callers never share an instance.
        return EmptyState(0)
    }

    companion object {
        /**
         * Zero-arity shared factory for callers that need no arguments.
         */
        @JvmField
        val INSTANCE = EmptyStateFactory(0)
    }
}
