package util

/** The array-to-list copy that plans.PlansCallback calls (kotlin's Array.toMutableList). */
object ArrayUtils {
    @JvmStatic
    fun <T> toMutableList(items: Array<out T>): MutableList<T> = items.toMutableList()
}
