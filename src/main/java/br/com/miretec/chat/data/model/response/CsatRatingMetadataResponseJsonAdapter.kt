/*
 * Reads and writes the JSON object for CsatRatingMetadataResponse, in which both "title" and
 * "options" are required and must not be null. fromJson walks the object once and matches each key
 * against the options table. It hands each value to a nested adapter for String or for a list of
 * CsatOptionMetadataResponse, both taken from the Moshi passed in at construction. A key that is
 * present with a JSON null fails at once, while a key that never appeared fails only after the
 * object closes. toJson writes the two keys back in fixed order.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CsatRatingMetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CsatRatingMetadataResponse>() {

    /**
     * Index order matters: selectName returns 0 for "title" and 1 for "options", and the branches
     * in fromJson rely on these numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "options")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * The list type is built as a parameterized MutableList of CsatOptionMetadataResponse, so each
     * array element is decoded through the CsatOptionMetadataResponse adapter.
     */
    private val listOfCsatOptionMetadataResponseAdapter:
        JsonAdapter<List<CsatOptionMetadataResponse>?> =
        moshi.adapter<List<CsatOptionMetadataResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java, CsatOptionMetadataResponse::class.java
            ),
            emptySet(),
            "options"
        )

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("CsatRatingMetadataResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CsatRatingMetadataResponse {
        reader.beginObject()
        var title: String? = null
        var options_: List<CsatOptionMetadataResponse>? = null
        // If a key is repeated in the input, it is read again and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                1 -> {
                    options_ = listOfCsatOptionMetadataResponseAdapter.fromJson(reader)
                    if (options_ == null) {
                        throw Util.unexpectedNull(
                            "options_", "options", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CsatRatingMetadataResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: CsatRatingMetadataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("options")
        listOfCsatOptionMetadataResponseAdapter.toJson(writer, response.options)
        writer.endObject()
    }
}
