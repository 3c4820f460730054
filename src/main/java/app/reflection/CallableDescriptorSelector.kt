package app.reflection

import kotlin.jvm.internal.Lambda

import wc.b_2

/** Selects the descriptor itself when picking the most specific member of each overridable group. */
object CallableDescriptorSelector : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Identity; a value of any other type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        val it = p1 as b_2
        return it
    }
}
