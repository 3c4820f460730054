package app.metadata.binary

import kotlin.jvm.internal.Lambda

class ClassNameToDescriptor(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    // Names longer than one character are wrapped as object descriptors ("L...;")
    override fun invoke(value: Any?): Any? {
        val name = value as String
        // "java/lang/String" becomes "Ljava/lang/String;", while a one-letter primitive code such
        // as "I" passes through unchanged.
        return if (name.length > 1) "L$name;" else name
    }

    companion object {
        /**
         * This is a shared stateless instance with arity 1.
         */
        @JvmField
        val INSTANCE = ClassNameToDescriptor(1)
    }
}
