/*
 * Reads and writes ValreDexVisualContent with Moshi over the tag, content and items keys. fromJson
 * clears one mask bit per key seen. It passes the nested content object to the content adapter and
 * the items array to a list-of-strings adapter. It then chooses either the direct constructor or
 * the default-filling one. toJson writes the three keys in a fixed order.
 */
package br.com.miretec.valredex.data.datasource.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class ValreDexResponse_ValreDexVisualContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValreDexResponse.ValreDexVisualContent>() {
    /**
     * Indexes 0, 1 and 2 here map to mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "content", "items")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "tag")

    /**
     * The nested object is decoded by whatever adapter this Moshi instance supplies for
     * ValreDexContentResponse.
     */
    private val contentAdapter: JsonAdapter<ValreDexResponse.ValreDexContentResponse?> =
            moshi.adapter(ValreDexResponse.ValreDexContentResponse::class.java,
            emptySet(), "content")

    /**
     * This is a parameterized List<String> type, so each array element goes through Moshi's String
     * handling.
     */
    private val itemsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ValreDexResponse.ValreDexVisualContent>? = null

    override fun fromJson(reader: JsonReader): ValreDexResponse.ValreDexVisualContent {
        reader.beginObject()
        var tag: String? = null
        var content: ValreDexResponse.ValreDexContentResponse? = null
        var items: List<String>? = null
        // Bits for keys that were read are cleared, and unknown keys leave the mask unchanged.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    content = contentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0x1, 0x2 and 0x4 are all cleared. With only tag and items read, the mask
        // is -6, and the reflective path below supplies content's null default.
        if (mask0 == -8) {
            return ValreDexResponse.ValreDexVisualContent(
                    tag = tag,
                    content = content,
                    items = items
            )
        }
        // Looked up once and then cached in the volatile field for later calls.
        val constructorRef = this.constructorRef
                ?: ValreDexResponse.ValreDexVisualContent::class.java.getDeclaredConstructor(String::class.java,
                ValreDexResponse.ValreDexContentResponse::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also{ this.constructorRef = it }
        return constructorRef.newInstance(tag,
                content,
                items,
                mask0,
                null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValreDexResponse.ValreDexVisualContent?,
    ) {
        // Passing null fails here rather than writing a JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
                    append("GeneratedJsonAdapter(").append("ValreDexResponse.ValreDexVisualContent").append(')')
                }
}
