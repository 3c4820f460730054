/*
 * Defers decoding the host, as a ProtoSource, with the given deserializer; kind 0 decodes only
 * when canDeserialize() is true and yields null otherwise, while other kinds always decode.
 */
package app.serialization

import decoding.decodeWithDeserializer
import proto.ProtoSource
import Gd.Deserializer

class DeserializeLambda(
    private val host: DeserializerHost,
    private val deserializer: Deserializer<*>,
    private val value: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> if (host.canDeserialize()) {
            decodeWithDeserializer(host as ProtoSource, deserializer)
        } else {
            null
        }

        else -> decodeWithDeserializer(host as ProtoSource, deserializer)
    }
}
