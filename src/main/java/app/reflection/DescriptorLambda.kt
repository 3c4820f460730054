/*
 * Runs one of several deferred computations, chosen by kind when the function is invoked. Each
 * computation casts target to the type it expects, so a target of another type fails with
 * ClassCastException. Kinds 0 and 2 go to computeCollection and kinds 3 and 4 to computeNameSet.
 * Kinds 5 and 9, and every kind not listed in invoke (including 10), go to computeList; the
 * remaining kinds are computed inline. Each helper picks its branch from the same kind, so only
 * these pairings reach the intended cast.
 */
package app.reflection

import Pc.G_2
import Pc.y_2

import java.security.cert.X509Certificate

import app.work3.I_2

import kotlin.jvm.internal.Lambda

import descriptors.refinement.B_2
import descriptors.refinement.L_2
import descriptors.refinement.f0_2
import descriptors.refinement.o0_2

import wc.d0_2

import zc.T_2

/**
 * Several deferred computations sharing one function object; [kind] selects the one that [invoke] runs
 * on [target].
 */
class DescriptorLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 0 has its own branch. Any other kind, which invoke only sends as 2, keeps the map keys
     * that pass the chained check and are not in hd.l_2.c, then maps each remaining key.
     */
    fun computeCollection(): Collection<*> {
        return when (kind) {
            0 -> {
                val owner = target as ed.t_2
                owner.h(T3.f_2.G(owner.b, null, 3))
            }
            else -> {
                (target as hd.s_2).j.d.keys
                    .filter { key -> (key as Uc.b_2).b.e().d() && !hd.l_2.c.contains(key) }
                    .map { key -> (key as Uc.b_2).j() }
            }
        }
    }

    /**
     * Kind 3 gathers names into a HashSet, so a name found on several supertypes or members
     * appears only once. A supertype member counts only when it is one of the two T_2 types.
     */
    fun computeNameSet(): Set<*>? {
        when (kind) {
            3 -> {
                val classScope = target as l.g_2
                val names = HashSet<Any?>()
                for (supertype in (classScope.d as jd.j_2).n.h() as Collection<*>) {
                    for (member in T3.f_2.G((supertype as B_2).z(), null, 3) as Collection<*>) {
                        val descriptor = member as wc.m_2
                        if (descriptor !is T_2 && descriptor !is wc.T_2) {
                            continue
                        }
                        names.add(descriptor.getName())
                    }
                }
                val functions = (classScope.d as jd.j_2).e.q
                val functionOwner = classScope.d as jd.j_2
                for (function in functions as Iterable<*>) {
                    names.add(E.s_2.G(functionOwner.l.b as Rc.f_2, (function as y_2).f))
                }
                val properties = (classScope.d as jd.j_2).e.r
                val propertyOwner = classScope.d as jd.j_2
                for (property in properties as Iterable<*>) {
                    names.add(E.s_2.G(propertyOwner.l.b as Rc.f_2, (property as G_2).f))
                }
                return names + names
            }
            else -> {
                // Returns null whenever n() is null; otherwise it returns the union of three name
                // collections.
                val memberScope = target as jd.q_2
                val extraNames = memberScope.n()
                return if (extraNames != null) memberScope.m() + memberScope.c.c.keys + extraNames else null
            }
        }
    }

    /**
     * Kind 9 returns null when the stored function is absent. The fallback branch, used for 10 and
     * for unlisted kinds, needs e to be non-null and every element to be an X509Certificate, and
     * throws otherwise.
     */
    fun computeList(): List<*>? {
        return when (kind) {
            5 -> {
                val owner = target as jd.v_2
                val components = owner.k
                val loader = (components.a as hd.o_2).e
                val resolver = components.b as Rc.f_2
                loader.d(owner.l, resolver).toList()
            }
            9 -> {
                val compute = (target as md.l_2).b
                compute?.invoke() as List<*>?
            }
            else -> {
                val source = (target as Vd.j_2).e!!
                (source.a() as Iterable<*>).map { certificate -> certificate as X509Certificate }
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> computeCollection()
            1 -> {
                val type = (target as o0_2).g()
                o0_2.e(type)
            }
            2 -> computeCollection()
            3 -> computeNameSet()
            4 -> computeNameSet()
            5 -> computeList()
            6 -> ld.i_2((target as ld.l_2).a())
            7 -> I_2.z0((target as L_2).b as d0_2)
            8 -> nd.l_2.c(nd.k_2.CANNOT_COMPUTE_ERASED_BOUND, (target as f0_2).toString())
            9 -> computeList()
            // Kind 11 returns target unchanged.
            11 -> target
            12 -> {
                val serializer = target as Gd.f_2
                // Builds a descriptor named kotlinx.serialization.Polymorphic with an empty array,
                // then wraps it together with the serializer's a value.
                val descriptor = com.facebook.appevents.i_2.h(
                    "kotlinx.serialization.Polymorphic", Hd.c_2.a,
                    arrayOf<Hd.g_2>(), hd.a_2(serializer, 12)
                )
                Hd.b_2(descriptor, serializer.a)
            }
            13 -> {
                val descriptor = target as Hd.h_2
                Pb.k_2.C(descriptor, descriptor.k)
            }
            else -> computeList()
        }
    }
}
