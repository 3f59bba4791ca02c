/*
 * Reads an OkHttp HttpUrl from a JSON string through toHttpUrl. Encoding is rejected with
 * UnsupportedOperationException, so this serializer works only for decoding.
 */
package app.serialization.ct

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * HttpUrl serializer for kotlinx serialization
 */
internal class HttpUrlSerializer : KSerializer<HttpUrl> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpUrl", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpUrl {
        // toHttpUrl throws IllegalArgumentException for text that is not a valid http or https
        // URL, so one malformed URL fails the whole decode rather than yielding null.
        return decoder.decodeString().toHttpUrl()
    }

    // Only deserialization is supported
    override fun serialize(encoder: Encoder, value: HttpUrl) {
        throw UnsupportedOperationException()
    }
}
