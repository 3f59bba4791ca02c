/*
 * Converts MosaicCardGridDataResponse to and from JSON, using one required key, "contents", that
 * holds a list of untyped elements. Reading skips unknown keys. It fails with Moshi's
 * JsonDataException when contents is an explicit null or absent from the object. Writing emits
 * contents through the same list adapter.
 */
package br.com.miretec.nortalin.data.response.card.data.home.mosaic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class MosaicCardGridDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MosaicCardGridDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    /**
     * Typed as List<Any>, so Moshi decodes the elements generically instead of as
     * MosaicCardGridItemResponse: JSON objects come back as maps and numbers as Double.
     */
    private val listAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MosaicCardGridDataResponse {
        reader.beginObject()
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "contents": null throws here, separately from a missing key, which
                // is caught after the loop.
                0 -> contents = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // contents still null here means the key never appeared, so {} throws missingProperty,
        // while "contents": [] passes as an empty list.
        return MosaicCardGridDataResponse(
            contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: MosaicCardGridDataResponse?) {
        // Null input throws rather than writing JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listAdapter.toJson(writer, response.contents)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("MosaicCardGridDataResponse")
            .append(')')
            .toString()
}
