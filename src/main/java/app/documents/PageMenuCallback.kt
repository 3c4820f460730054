package app.documents

/**
 * The share-as-link item of the page screen's share menu. The page screen opens that menu with
 * the link item hidden (isSecure false), so this action is never offered and does nothing.
 */
object PageMenuCallback : () -> Unit {
    override fun invoke() {
    }
}
