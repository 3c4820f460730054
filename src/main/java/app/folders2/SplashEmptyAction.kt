/*
 * Holds two shared lambdas that take nothing and do nothing.
 */
package app.folders2

object SplashEmptyAction {
    val noOpAction: () -> Unit = {}
    val altNoOpAction: () -> Unit = {}
}
