package app.metadata.binary

import kotlin.jvm.internal.Lambda

class ConstantLookupL(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    /**
     * The first argument must be MappedTables and the second a MemberSignature. Returns null when
     * alternateConstants has no entry.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val tables = first as MappedTables
        val signature = second as MemberSignature
        return tables.alternateConstants[signature]
    }

    companion object {
        @JvmField
        val INSTANCE = ConstantLookupL(2)
    }
}
