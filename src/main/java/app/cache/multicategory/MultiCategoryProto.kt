/*
 * Holds five string fields of a cached category entry as an immutable Wire proto3 message, along
 * with any unrecognized bytes read with them. ADAPTER in the companion does all serialization:
 * decode fills the constructor, while encodedSize and both encode methods skip any field equal to
 * its empty-string default, so an empty field and an absent one look the same on the wire. Tags 1
 * to 5 map to title, alias, imageUrl, backgroundColor and type in every adapter method and must
 * stay in step.
 */
package app.cache.multicategory

import com.squareup.wire.internal.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class MultiCategoryProto(
    val title: String = "",
    val alias: String = "",
    val imageUrl: String = "",
    val backgroundColor: String = "",
    val type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<MultiCategoryProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builders: this message is built through its constructor only.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for MultiCategoryProto")

    /**
     * Two messages are equal only if every field and the preserved unknown bytes match, so
     * identical visible values decoded from payloads with different extra fields compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MultiCategoryProto) return false
        return unknownFields == other.unknownFields && title == other.title && alias == other.alias && imageUrl == other.imageUrl && backgroundColor == other.backgroundColor && type == other.type
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result inside the message; 0 means not yet computed, so a hash
        // that truly comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so the result depends on
            // field order as well as on values.
            result = result * 37 + title.hashCode()
            result = result * 37 + alias.hashCode()
            result = result * 37 + imageUrl.hashCode()
            result = result * 37 + backgroundColor.hashCode()
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Lists every field, empty or not, passing each value through Wire's sanitize;
        // unknownFields are left out.
        val result = mutableListOf<String>()
        result += """title=${sanitize(title)}"""
        result += """alias=${sanitize(alias)}"""
        result += """imageUrl=${sanitize(imageUrl)}"""
        result += """backgroundColor=${sanitize(backgroundColor)}"""
        result += """type=${sanitize(type)}"""
        return result.joinToString(
            prefix = "MultiCategoryProto{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        /**
         * Codec handed to Message's constructor above; every method below uses tags 1 to 5 for the
         * five fields in declaration order.
         */
        @JvmField
        internal val ADAPTER: ProtoAdapter<MultiCategoryProto> = object : ProtoAdapter<MultiCategoryProto>(
            FieldEncoding.LENGTH_DELIMITED,
            MultiCategoryProto::class,
            "type.googleapis.com/MultiCategoryProto",
            Syntax.PROTO_3,
            null,
            "multi_categories_cache_proto.proto"
        ) {
            // Must agree byte for byte with encode. Example: title "ab" with everything else empty
            // adds 1 tag byte, 1 length byte and 2 data bytes, giving 4 plus the unknown bytes.
            override fun encodedSize(value: MultiCategoryProto): Int {
                var size = value.unknownFields.size
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    1,
                    value.title
                )
                if (value.alias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    2,
                    value.alias
                )
                if (value.imageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    3,
                    value.imageUrl
                )
                if (value.backgroundColor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    4,
                    value.backgroundColor
                )
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    5,
                    value.type
                )
                return size
            }

            // Writes fields in tag order and appends the unknown bytes last; an empty string
            // writes nothing and reads back as the default.
            override fun encode(writer: ProtoWriter, value: MultiCategoryProto) {
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    1, value.title)
                if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    2, value.alias)
                if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    3, value.imageUrl)
                if (value.backgroundColor != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    4, value.backgroundColor)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    5, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so these steps run
            // opposite to the forward encode to produce the same layout: fields 1 to 5, then the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: MultiCategoryProto) {
                writer.writeBytes(value.unknownFields)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    5, value.type)
                if (value.backgroundColor != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    4, value.backgroundColor)
                if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    3, value.imageUrl)
                if (value.alias != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    2, value.alias)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer,
                    1, value.title)
            }

            /**
             * Nothing here is sensitive; redacting only drops the unknown fields.
             */
            override fun redact(value: MultiCategoryProto): MultiCategoryProto = MultiCategoryProto(
                value.title, value.alias, value.imageUrl, value.backgroundColor, value.type, ByteString.EMPTY
            )

            // Each local starts at the proto3 default, so a missing field decodes as an empty
            // string; if a tag appears twice, the later value replaces the earlier one.
            override fun decode(reader: ProtoReader): MultiCategoryProto {
                var title = ""
                var alias = ""
                var imageUrl = ""
                var backgroundColor = ""
                var type = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message ends; any unrecognized tag is read and
                    // kept by readUnknownField, so endMessageAndGetUnknownFields can return those
                    // bytes for re-encoding.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> alias = ProtoAdapter.STRING.decode(reader)
                        3 -> imageUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> backgroundColor = ProtoAdapter.STRING.decode(reader)
                        5 -> type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return MultiCategoryProto(
                    title = title,
                    alias = alias,
                    imageUrl = imageUrl,
                    backgroundColor = backgroundColor,
                    type = type,
                    unknownFields = unknownFields
                )
            }
        }
    }
}
