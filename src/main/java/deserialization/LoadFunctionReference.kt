/*
 * Function object that forwards a serialized function proto to the given MemberDeserializer's
 * loadFunction and returns the result.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal object LoadFunctionReference : (MemberDeserializer, ProtoBuf.Function) -> Any? {
    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): Any? {
        return p1.loadFunction(p2)
    }
}
