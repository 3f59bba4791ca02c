/*
 * Reads a Hostname from a JSON string for kotlinx.serialization, under a primitive string
 * descriptor named Hostname. Writing is rejected with UnsupportedOperationException. The
 * file-level suppression lets this file reference declarations the compiler would otherwise treat
 * as not visible, such as the imported Hostname.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.serialization.ct

import com.appmattus.certificatetransparency.internal.loglist.model.v3.Hostname
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class HostnameSerializer : KSerializer<Hostname> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Hostname", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Hostname {
        return Hostname(decoder.decodeString())
    }

    // Only deserialization is supported
    override fun serialize(encoder: Encoder, value: Hostname) {
        throw UnsupportedOperationException()
    }
}
