/*
 * A function object that returns g_4() of its argument, usable wherever an (m_2) -> Any? is
 * expected.
 */
package app.util.reflect

import wc.m_2

object ResultLambda : (m_2) -> Any? {
    override fun invoke(it: m_2): Any? = it.g_4()
}
