/*
 * A Wire proto3 message that holds a map from Int keys to WelveRixRegister entries as field 1,
 * together with its ProtoAdapter. The constructor keeps the map through immutableCopyOf. Because
 * newBuilder throws, changes are made with copy or a new instance. The adapter writes and reads
 * the map through a lazily built INT32-keyed map adapter. It keeps unrecognized bytes in
 * unknownFields, so they survive a decode and encode round trip. Both equals and hashCode cover
 * the map and the unknown fields.
 */
package app.cache.multicategory

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class WelveRix(
    caches: Map<Int, WelveRixRegister> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WelveRix, Nothing>(ADAPTER, unknownFields) {
    val caches: Map<Int, WelveRixRegister> = immutableCopyOf("caches", caches)

    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WelveRix) return false
        if (unknownFields != other.unknownFields) return false
        if (caches != other.caches) return false
        return true
    }

    // Cached in the message's hash field after the first computation
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero doubles as "not yet computed", so a message whose hash really is zero recomputes it
        // on every call.
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + caches.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty map is left out, so an empty cache prints as "WelveRixProto{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (caches.isNotEmpty()) result += "caches=$caches"
        return result.joinToString(prefix = "WelveRixProto{", separator = ", ", postfix = "}")
    }

    fun copy(
        caches: Map<Int, WelveRixRegister> = this.caches,
        unknownFields: ByteString = this.unknownFields,
    ): WelveRix = WelveRix(caches, unknownFields)

    internal companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WelveRix> = object : ProtoAdapter<WelveRix>(
            FieldEncoding.LENGTH_DELIMITED, 
            WelveRix::class, 
            "type.googleapis.com/WelveRixProto", 
            Syntax.PROTO_3, 
            null, 
            "multi_categories_cache_proto.proto"
        ) {
            // Built lazily, so WelveRixRegister.ADAPTER is only touched once a size, encode or
            // decode call needs it.
            private val mapAdapter by lazy {
                WelveRixRegister.ADAPTER.let { ProtoAdapter.newMapAdapter(ProtoAdapter.INT32,
                        it) }
            }
            override fun encodedSize(value: WelveRix): Int {
                var size = value.unknownFields.size
                // Each map entry is written as its own field-1 record, so an empty map adds
                // nothing beyond the unknown fields.
                size += mapAdapter.encodedSizeWithTag(1, value.caches)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WelveRix) {
                mapAdapter.encodeWithTag(writer, 1, value.caches)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields are written
            // first here to land after field 1, giving the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: WelveRix) {
                writer.writeBytes(value.unknownFields)
                mapAdapter.encodeWithTag(writer, 1, value.caches)
            }

            override fun decode(reader: ProtoReader): WelveRix {
                val __caches = mutableMapOf<Int, WelveRixRegister>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each field-1 record carries one entry, so entries are merged one at a
                        // time and a key seen twice keeps the later value.
                        1 -> __caches.putAll(mapAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WelveRix(
                    caches = __caches,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: WelveRix): WelveRix = 
                value.copy(
                )
        }
    }
}
