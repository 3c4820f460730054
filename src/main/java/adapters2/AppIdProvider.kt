/*
 * Supplies a fixed application ID string when invoked as a function.
 */
package adapters2

object AppIdProvider : () -> String {
    private val appId = "ca-app-pub-0000000000000000~0000000000"
    override fun invoke() = appId
}
