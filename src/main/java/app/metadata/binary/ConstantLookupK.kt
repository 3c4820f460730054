/*
 * Casts its two untyped arguments to the tables and a member signature, then returns whatever the
 * tables' constants entry holds for that signature.
 */
package app.metadata.binary

import kotlin.jvm.internal.Lambda

class ConstantLookupK(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val tables = first as MappedTables
        val signature = second as MemberSignature
        return tables.constants[signature]
    }

    companion object {
        @JvmField
        val INSTANCE = ConstantLookupK(2)
    }
}
