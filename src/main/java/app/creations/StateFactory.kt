package app.creations

import state.CreationsState

/** Creates a new [CreationsState] each time it is invoked. */
object StateFactory : () -> Any {
    /**
     * A fresh instance per call, so callers never share state.
     */
    override fun invoke(): Any = CreationsState()
}
