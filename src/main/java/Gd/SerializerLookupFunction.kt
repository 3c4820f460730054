/*
 * One-argument lambda that looks up a value for a class, trying ViewBindings.r first and falling
 * back to the BuiltinSerializers.a map; kind 0 returns it as found, and any other kind wraps a
 * non-null result with ViewBindings.H.
 */
package Gd

import E.ViewBindings
import app.serialization.BuiltinSerializers
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SerializerLookupFunction(@JvmField val kind: Int) : Lambda<c_2<Any?>?>(1),
    Function1<KClass<*>, c_2<Any?>?> {
    override fun invoke(kClass: KClass<*>): c_2<Any?>? = when(kind) {
        // When both lookups miss, the result is null.
        0->(ViewBindings.r(kClass)
        ?: BuiltinSerializers.a[kClass]) as c_2<Any?>?
        else-> when(kind){
            0->ViewBindings.r(kClass)
                ?: BuiltinSerializers.a[kClass]
            else-> (ViewBindings.r(kClass)
                ?: BuiltinSerializers.a[kClass])
                ?.let { ViewBindings.H(it) }
        } as c_2<Any?>?
    }

    companion object {
        @JvmField
        val NON_NULLABLE = SerializerLookupFunction(0)
        @JvmField
        val NULLABLE = SerializerLookupFunction(1)
    }
}
