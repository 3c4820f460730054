package app.ads

/**
 * Factory that creates a new LinkedHashMap instance.
 */

object LinkedHashMapFactory : () -> LinkedHashMap<Any, Any> {
    override fun invoke(): LinkedHashMap<Any, Any> {
        // A new map per call; iteration follows insertion order.
        return LinkedHashMap<Any, Any>()
    }
}
