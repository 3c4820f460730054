/*
 * A shared no-op () -> Unit callback, reached through the companion instance.
 */
package app.cards.listeners

import kotlin.jvm.internal.Lambda

class UnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

    }

    companion object {
        @JvmField
        val instance = UnitAction()
    }
}
