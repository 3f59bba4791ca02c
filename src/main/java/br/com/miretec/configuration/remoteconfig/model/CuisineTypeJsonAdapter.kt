/*
 * Converts CuisineType to and from JSON for Moshi. fromJson walks the object once and reads each
 * matched key into a local through the shared string adapter. It builds the instance only after
 * endObject, so JSON keys may come in any order. Keys are matched by their position in options, so
 * the order of names there must match the when branches. toJson writes the three fields in a fixed
 * order.
 */
package br.com.miretec.configuration.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CuisineTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuisineType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "code", "imageUrl")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(),
            "title")

    /**
     * Capacity 33 is the exact output length: 21 characters for the prefix, 11 for the name and 1
     * for the bracket.
     */
    override fun toString(): kotlin.String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CuisineType").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CuisineType {
        var title: kotlin.String? = null
        var code: kotlin.String? = null
        var imageUrl: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, and a repeated key overwrites the
                // earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
                        "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its local null, which throws missingProperty for
        // that key.
        return CuisineType(
            title = title ?: throw missingProperty("title", "title", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CuisineType?) {
        // Null is refused here, and callers must wrap the adapter with nullSafe() to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
