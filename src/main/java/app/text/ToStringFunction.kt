package app.text

import descriptors.refinement.B_2

/**
 * Function-object form of toString, for callers that expect a (B_2) -> String.
 */
object ToStringFunction : (B_2) -> String {
    override fun invoke(value: B_2): String = value.toString()
}
