/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.home2

import kotlin.jvm.internal.Lambda

/**
 * The 0 passed to Lambda is the arity, matching () -> Unit.
 */
object EmptyUnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
