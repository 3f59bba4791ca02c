/*
 * Reads and writes CreateChatRequest as a JSON object with the keys firstMessage and orderUuid,
 * both handled by one nullable string adapter. fromJson skips unknown keys and records in a bit
 * mask whether orderUuid appeared. When that key is absent, the data class default is used; an
 * explicit null is kept. toJson writes both names in a fixed order.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChatRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstMessage",
        "orderUuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstMessage")

    @Volatile
    private var constructorRef: Constructor<CreateChatRequest>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateChatRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateChatRequest {
        var firstMessage: String? = null
        var orderUuid: String? = null
        // All bits set means every defaultable parameter still takes its default; only bit 1, for
        // orderUuid as the second parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstMessage = nullableStringAdapter.fromJson(reader)
                1 -> {
                    orderUuid = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -3, which is -1 with bit 1 cleared; this runs even when the
                    // value read is null, so an explicit null overrides the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means orderUuid was present, so the plain constructor is enough; for
        // example {"firstMessage":"hi"} leaves mask0 at -1 and takes the else branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            CreateChatRequest(
                firstMessage = firstMessage,
                orderUuid = orderUuid
            )
        } else {
            // Looks up the Kotlin defaults constructor (two Strings, the int mask, the marker)
            // once and caches it; @Volatile makes the cached value visible across threads, and a
            // race only repeats the lookup.
            val localConstructor: Constructor<CreateChatRequest> = this.constructorRef ?:
            CreateChatRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Set bits in mask0 tell this constructor which arguments to replace with defaults;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                firstMessage,
                orderUuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstMessage")
        nullableStringAdapter.toJson(writer, value.firstMessage)
        writer.name("orderUuid")
        nullableStringAdapter.toJson(writer, value.orderUuid)
        writer.endObject()
    }
}
