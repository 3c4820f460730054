/*
 * A predicate that casts its argument to b0_2 and returns r0(); any other type throws
 * ClassCastException.
 */
package app.util.reflect

import wc.j0_2
import zc.b0_2

object DeclaresDefaultValueReference : (j0_2) -> Boolean {
    override fun invoke(p: j0_2): Boolean = (p as b0_2).r0()
}
