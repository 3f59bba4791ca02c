/*
 * A Wire proto3 message for one cache entry, with its ProtoAdapter: a timestamp (field 1, int64),
 * a base image URL (field 2, string) and a repeated list of MultiCategoryProto (field 3). WelveRix
 * stores these entries as its map values, and its adapter uses this ADAPTER for each value. Fields
 * at their default of 0 or an empty string are not written. Decoding fills absent fields with
 * those same defaults, so a zero timestamp and a missing one look alike. Unrecognized tags are
 * kept in unknownFields and written back out on encode.
 */
package app.cache.multicategory

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class WelveRixRegister(
    val timestamp: Long = 0L,
    val baseImageUrl: String = "",
    categories: List<MultiCategoryProto> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WelveRixRegister, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kept as an immutable list; since newBuilder throws, edited values are built with the
     * constructor.
     */
    val categories: List<MultiCategoryProto> = immutableCopyOf("categories", categories)

    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WelveRixRegister) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp != other.timestamp) return false
        if (baseImageUrl != other.baseImageUrl) return false
        if (categories != other.categories) return false
        return true
    }

    // Cached in the message's hash field after the first computation
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Folds unknownFields, timestamp, baseImageUrl and categories in that order with
            // multiplier 37; a result of 0 counts as uncomputed and is recomputed on each call.
            result = ((unknownFields.hashCode() * 37 + timestamp.hashCode()) * 37 +
                    baseImageUrl.hashCode()) * 37 + categories.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Timestamp and URL are always printed, even at their defaults; only the category list is
        // left out when empty.
        result += "timestamp=$timestamp"
        result += "baseImageUrl=${sanitize(baseImageUrl)}"
        if (categories.isNotEmpty()) result += "categories=$categories"
        return result.joinToString(prefix = "WelveRixRegisterProto{", separator = ", ", postfix = "}")
    }

    internal companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WelveRixRegister> = object :
                ProtoAdapter<WelveRixRegister>(
            FieldEncoding.LENGTH_DELIMITED, 
            WelveRixRegister::class, 
            "type.googleapis.com/WelveRixRegisterProto", 
            Syntax.PROTO_3, 
            null, 
            "multi_categories_cache_proto.proto"
        ) {
            override fun encodedSize(value: WelveRixRegister): Int {
                var size = value.unknownFields.size
                // Example: timestamp 5 costs 2 bytes (1 key byte, 1 varint byte), and baseImageUrl
                // "ab" costs 4 (key, length, 2 chars), so with no categories or unknown fields the
                // size is 6.
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, 
                        value.timestamp)
                if (value.baseImageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, 
                        value.baseImageUrl)
                // Each category is its own length-delimited field-3 record, so an empty list adds
                // 0.
                size += MultiCategoryProto.ADAPTER.asRepeated().encodedSizeWithTag(3,
                        value.categories)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WelveRixRegister) {
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.timestamp)
                if (value.baseImageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.baseImageUrl)
                MultiCategoryProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in the reverse of the forward encode's order because this writer prepends,
            // which yields the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: WelveRixRegister) {
                writer.writeBytes(value.unknownFields)
                MultiCategoryProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
                if (value.baseImageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.baseImageUrl)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.timestamp)
            }

            override fun decode(reader: ProtoReader): WelveRixRegister {
                var timestamp = 0L
                var baseImageUrl = ""
                val categories = mutableListOf<MultiCategoryProto>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For scalar tags the last value read wins; category records are appended
                        // in the order they arrive.
                        1 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        2 -> baseImageUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> categories.add(MultiCategoryProto.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WelveRixRegister(
                    timestamp = timestamp,
                    baseImageUrl = baseImageUrl,
                    categories = categories,
                    unknownFields = unknownFields
                )
            }

            // Timestamp, URL and unknown fields pass through unchanged; only each category is run
            // through its own adapter's redaction.
            override fun redact(value: WelveRixRegister): WelveRixRegister =
                    WelveRixRegister(
                timestamp = value.timestamp,
                baseImageUrl = value.baseImageUrl,
                categories = value.categories.redactElements(MultiCategoryProto.ADAPTER),
                unknownFields = value.unknownFields
                    )
        }
    }
}
