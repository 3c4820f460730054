/*
 * Adapts a one-argument delegate by kind: 0 passes a String and returns Unit, 1 stringifies the
 * delegate's result for a B_2, and any other kind filters a delegate-made copy of a Throwable.
 */
package app.home3

import descriptors.refinement.B_2

internal class ChainedFunction(
    private val kind: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            delegate(value as String)
            Unit
        }
        // Throws NullPointerException when the delegate returns null.
        1 -> delegate(value as B_2)!!.toString()
        else -> {
            // Keeps the copied exception only if it preserves the original message; any failure yields null.
            fun errorSelector(t: Throwable): Throwable? {
                return try {
                    (delegate(t) as Throwable).let { updated ->
                        if (t.message == updated.message || updated.message == t.toString()) updated else null
                    }
                } catch (ex: Throwable) {
                    null
                }
            }
            // This cast sits outside the try, so a non-Throwable input still throws
            // ClassCastException.
            errorSelector(value as Throwable)
        }
    }
}
