/*
 * Formats one map entry as "key=value" text, printing array contents element by element rather
 * than the array's default identity string.
 */
package app.format

object MapEntryFormatter : (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(it: Map.Entry<String, Any>): CharSequence {
        // Each primitive array type needs its own branch because contentToString is defined
        // separately per type. For example, an IntArray of 1 and 2 gives "[1, 2]", so the entry
        // becomes "key=[1, 2]".
        val value = when (val any = it.value) {
            is ByteArray -> any.contentToString()
            is ShortArray -> any.contentToString()
            is IntArray -> any.contentToString()
            is LongArray -> any.contentToString()
            is FloatArray -> any.contentToString()
            is DoubleArray -> any.contentToString()
            is CharArray -> any.contentToString()
            is BooleanArray -> any.contentToString()
            is Array<*> -> any.contentToString()
            else -> any.toString()
        }
        val key = it.key
        return "$key=$value"
    }
}
