/*
 * Two-argument lambda over a class and its type projections: it passes the projections to y0,
 * hands that result with the class to g0, and when kind is not 0 also wraps a non-null g0 result
 * with ViewBindings.H.
 */
package Gd

import E.ViewBindings
import Md.b_2
import T3.g0
import T3.y0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection

class SerializerLookup(@JvmField val kind: Int) : Lambda<c_2<Any?>?>(2),
    Function2<KClass<*>, List<KTypeProjection>, c_2<Any?>?> {

    override fun invoke(clazz: KClass<*>, types: List<KTypeProjection>): c_2<Any?>? = when(kind){
        // The !! throws a NullPointerException when y0 returns null, for either kind.
        0-> y0(b_2.a, types, true)!!
            .let { g0(clazz, types, it) }
        else-> y0(b_2.a, types, true)!!
            .let { g0(clazz, types, it) }
            ?.let { ViewBindings.H(it) }
    }

    companion object {
        @JvmField
        val NON_NULLABLE = SerializerLookup(0)
        @JvmField
        val NULLABLE = SerializerLookup(1)
    }

}
