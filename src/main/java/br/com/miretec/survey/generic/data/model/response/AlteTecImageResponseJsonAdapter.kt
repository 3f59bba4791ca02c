/*
 * Converts AlteTecImageResponse to and from JSON with Moshi. fromJson matches each key to an index
 * in options and delegates the value to that field's adapter, skipping unknown keys. Both fields
 * are required: a JSON null fails while reading, and an absent key fails once the object ends.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlteTecImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scoreRange", "image")
    /**
     * Builds the List<Integer> type so each array element is decoded as a boxed Int.
     */
    private val scoreRangeAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "scoreRange"
        )
    private val imageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AlteTecImageResponse"). append(')')
    }

    override fun fromJson(reader: JsonReader): AlteTecImageResponse {
        var scoreRange: List<Int>? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Fails at once on "scoreRange": null. An empty array is accepted as an empty
                // list.
                0 -> scoreRange = scoreRangeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scoreRange", "scoreRange",
                            reader)
                1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"scoreRange":[0,6]} without "image" passes the first check and then throws for
        // image.
        return AlteTecImageResponse(scoreRange
            ?: throw Util.missingProperty("scoreRange", "scoreRange", reader),
            image ?: throw Util.missingProperty("image", "image", reader))
    }

    /**
     * Writes scoreRange then image. A null value must be handled by wrapping with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AlteTecImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scoreRange")
        scoreRangeAdapter.toJson(writer, value.scoreRange)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
