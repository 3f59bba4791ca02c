/*
 * Maps GarreRaOptionResponse to and from a JSON object whose keys text and suggestionRequired fill
 * title and isSuggestionRequired. Reading matches keys by table index, throws on explicit nulls,
 * and records in a bit mask whether suggestionRequired appeared. That mask chooses between the
 * primary constructor and a reflected, cached Kotlin defaults constructor. Writing emits both keys
 * every time, using a String adapter and a primitive Boolean adapter obtained from Moshi once.
 */
package br.com.miretec.chat.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarreRaOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarreRaOptionResponse>() {
    /**
     * Index 0 is the JSON key text, which feeds title, and index 1 is suggestionRequired. The when
     * branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "suggestionRequired")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSuggestionRequired")

    /**
     * The reflective lookup happens once and is then reused. A race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GarreRaOptionResponse>? = null

    override fun fromJson(reader: JsonReader): GarreRaOptionResponse {
        // Starts as false rather than null, so the defaults-constructor call never gets null. That
        // value is ignored there anyway, because bit 1 stays set.
        var isSuggestionRequired: Boolean? = false
        reader.beginObject()
        var title: String? = null
        // Every bit set means every defaultable parameter uses its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "text", reader)
                    }
                }
                1 -> {
                    isSuggestionRequired = booleanAdapter.fromJson(reader)
                    if (isSuggestionRequired == null) {
                        throw Util.unexpectedNull("isSuggestionRequired", "suggestionRequired"
                            , reader)
                    }
                    // Clearing bit 1 (value 2) turns -1 into -3, marking suggestionRequired as
                    // supplied.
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
        // title has no mask bit. A missing text key fails the null check in either branch.
        if (mask == 0xfffffffd.toInt()) {
            // Every defaulted property was present, so the primary constructor can be used.
            if (title == null) {
                throw Util.missingProperty("title", "text", reader)
            }
            // The !! cannot throw here, because this branch means the key was read and a null
            // would already have thrown.
            return GarreRaOptionResponse(
                title = title,
                isSuggestionRequired = isSuggestionRequired!!
            )
        } else {
            // The signature is String, primitive boolean, Int mask and a marker, matching the data
            // class. It must change whenever the class's parameters change.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GarreRaOptionResponse> = this.constructorRef ?:
            GarreRaOptionResponse::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (title == null) {
                throw Util.missingProperty("title", "text", reader)
            }
            // The boxed Boolean is unboxed by reflection into the primitive parameter.
            return localConstructor.newInstance(
                title,
                isSuggestionRequired,
                mask,
                null
            )
        }
    }

    /**
     * Null throws rather than producing JSON null, and the name text is written for title,
     * mirroring the read side.
     */
    override fun toJson(writer: JsonWriter, value_: GarreRaOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.title)
        writer.name("suggestionRequired")
        booleanAdapter.toJson(writer, value_.isSuggestionRequired)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("GarreRaOptionResponse").append(')')
        }
}
