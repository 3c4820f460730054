/*
 * Maps each NetworkEntry to the simple name of its runtime class.
 */
package app.spec

import network.NetworkEntry

object SimpleNameMapper : (NetworkEntry) -> String {
    override fun invoke(it: NetworkEntry): String = it.javaClass.simpleName
}
