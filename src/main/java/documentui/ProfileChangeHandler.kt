package documentui

/**
 * The document screen's observer of the user's plan: it keeps the plan's LiveData active while
 * the screen is shown and acts on no value.
 */
class ProfileChangeHandler private constructor() : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileChangeHandler()
    }
}
