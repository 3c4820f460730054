/*
 * A two-Element predicate that returns false for every pair.
 */
package app.overrides

import app.elements.Element

object AlwaysFalseComparator : Function2<Element, Element, Boolean> {
    override fun invoke(p1: Element, p2: Element): Boolean = false
}
