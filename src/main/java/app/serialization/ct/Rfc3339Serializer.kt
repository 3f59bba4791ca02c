/*
 * Decodes an RFC 3339 timestamp string into a Long through parseRfc3339, under a primitive string
 * descriptor. Encoding throws UnsupportedOperationException, so it is usable only for reading.
 */
package app.serialization.ct

import app.netutil.parseRfc3339
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class Rfc3339Serializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Rfc3339", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long {
        // The unit of the Long, and how bad text fails, are decided by parseRfc3339.
        return decoder.decodeString().parseRfc3339()
    }

    // Only deserialization is supported
    override fun serialize(encoder: Encoder, value: Long) {
        throw UnsupportedOperationException()
    }
}
