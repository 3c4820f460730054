/*
 * A function object that passes a GetLinkCall to q_2.K0 and returns its result untyped.
 */
package mapping

import Vb.q_2

object ItemMapper : (GetLinkCall) -> Any? {
    override fun invoke(p1: GetLinkCall): Any? {
        return q_2.K0(p1)
    }
}
