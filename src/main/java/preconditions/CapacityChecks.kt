package preconditions

/** Argument checks of the collection sizes the screens' dependency maps are built with. */
object CapacityChecks {

    /** Returns [value]; a negative one fails, naming the argument [name]. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }
}
