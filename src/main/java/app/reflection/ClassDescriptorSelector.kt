package app.reflection

import kotlin.jvm.internal.Lambda

import zc.T_2

/** Selects the descriptor itself when picking the most specific member of each overridable group. */
object ClassDescriptorSelector : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Identity; a value of any other type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        val it = p1 as T_2
        return it
    }
}
