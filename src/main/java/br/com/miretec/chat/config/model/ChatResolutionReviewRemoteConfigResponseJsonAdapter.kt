/*
 * Reads and writes ChatResolutionReviewRemoteConfigResponse as a JSON object holding title and
 * options. Reading walks the object once, matches names by table index, skips unknown keys and
 * throws on explicit nulls. A bit mask notes whether options was supplied. If it was, the primary
 * constructor runs. If not, a reflected Kotlin defaults constructor, cached after first lookup,
 * fills in the empty list. Writing always emits both keys through adapters that are resolved once
 * from the Moshi instance.
 */
package br.com.miretec.chat.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatResolutionReviewRemoteConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatResolutionReviewRemoteConfigResponse>() {
    /**
     * selectName returns each name's index in this table, 0 for title and 1 for options. The when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val listAdapter: JsonAdapter<List<GarreRaOptionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GarreRaOptionResponse::class.java),
            emptySet(), "options")

    /**
     * Caches the reflected defaults constructor. Concurrent first calls may each look it up and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChatResolutionReviewRemoteConfigResponse>? = null

    override fun fromJson(reader: JsonReader): ChatResolutionReviewRemoteConfigResponse {
        reader.beginObject()
        var title: String? = null
        var options: List<GarreRaOptionResponse>? = null
        // All bits start set, meaning every parameter uses its default until it is read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    options = listAdapter.fromJson(reader)
                    if (options == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                    // Options was present, so bit 1 is cleared: -1 and 0xfffffffd gives -3, which
                    // matches the check after the loop.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only options affects the mask. A missing title is caught by the null checks in both
        // branches, not by the mask.
        if (mask == 0xfffffffd.toInt()) {
            // Every defaulted property was present, so the primary constructor can be used.
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            return ChatResolutionReviewRemoteConfigResponse(
                title = title,
                options = options as List<GarreRaOptionResponse>
            )
        } else {
            // The parameter list must mirror the data class's constructor plus an Int mask and a
            // marker. A change to the class's parameters must be made here too.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChatResolutionReviewRemoteConfigResponse> =
                this.constructorRef ?:
            ChatResolutionReviewRemoteConfigResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // This check must run before the reflective call, which would otherwise receive a null
            // for a non-null property.
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            // Bit 1 is still set here, so the constructor ignores the passed null options and uses
            // listOf().
            return localConstructor.newInstance(
                title,
                options,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatResolutionReviewRemoteConfigResponse?) {
        // Nullable output must come from wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("options")
        listAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * 62 is 21 prefix characters, 40 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("ChatResolutionReviewRemoteConfigResponse").append(')')
        }
}
