package app.referral.benefit

/**
 * A benefits screen's step (a Java SuspendLambda class of this package, made with its fragment)
 * as the action of a flow's collectLatest: each value runs the step once.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.asStep(): suspend (T) -> Unit = this as suspend (T) -> Unit
