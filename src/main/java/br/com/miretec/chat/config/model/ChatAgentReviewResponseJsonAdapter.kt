/*
 * Converts ChatAgentReviewResponse to and from a JSON object with the keys title and options.
 * fromJson reads the object once and matches each name against a fixed table, rejecting explicit
 * nulls. It records in a bit mask whether options appeared, and the mask picks between the primary
 * constructor and Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached. toJson always writes both keys, passing the values to adapters taken from the Moshi
 * instance at construction.
 */
package br.com.miretec.chat.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatAgentReviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatAgentReviewResponse>() {
    /**
     * The order here sets the indices that selectName returns: 0 is title and 1 is options.
     * Reordering it means changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val listAdapter: JsonAdapter<List<GarreRaOptionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GarreRaOptionResponse::class.java),
            emptySet(), "options")

    /**
     * Holds the defaults constructor after its first use. Two threads racing here can both look it
     * up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ChatAgentReviewResponse>? = null

    override fun fromJson(reader: JsonReader): ChatAgentReviewResponse {
        reader.beginObject()
        var title: String? = null
        var options: List<GarreRaOptionResponse>? = null
        // A set bit i means parameter i takes its Kotlin default, so -1 starts with every
        // parameter defaulted.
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
                    // Clearing bit 1 (value 2) records that options was read, so its empty-list
                    // default is not applied. The mask becomes -3.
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
        // The mask equals this value only when options was read. title has no bit because it has
        // no default, so a null check catches it instead.
        if (mask == 0xfffffffd.toInt()) {
            // Every defaulted property was present, so the primary constructor can be used.
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            return ChatAgentReviewResponse(
                title = title,
                options = options as List<GarreRaOptionResponse>
            )
        } else {
            // When options is missing, the defaults constructor takes both fields, the mask and a
            // marker argument, and uses the empty list for set bit 1.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChatAgentReviewResponse> = this.constructorRef ?:
            ChatAgentReviewResponse::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            return localConstructor.newInstance(
                title,
                options,
                mask,
                null
            )
        }
    }

    /**
     * Null is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChatAgentReviewResponse?) {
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
     * Capacity 45 is exactly 21 characters of prefix, 23 of class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ChatAgentReviewResponse").append(')')
        }
}
