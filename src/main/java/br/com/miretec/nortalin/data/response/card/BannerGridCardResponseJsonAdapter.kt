/*
 * Converts BannerGridCardResponse to and from a JSON object with the keys "id" and "data". Reading
 * matches each key against a prebuilt options table and passes its value to a child adapter
 * obtained once in the constructor. The response is built only after the closing brace, so key
 * order does not matter. Writing always emits id first, then data.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BannerGridCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BannerGridCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerGridCardResponse>() {
    /**
     * The position in this list is what selectName returns: 0 for "id", 1 for "data", and -1 for
     * any other key.
     */
    private val options = JsonReader.Options.of("id", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val cardDataAdapter = moshi.adapter<BannerGridCardDataResponse>(BannerGridCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BannerGridCardResponse {
        reader.beginObject()
        var id: String? = null
        var data: BannerGridCardDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> data = cardDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read; for example
        // {"id":"a"} ends with data still null and throws missingProperty naming "data_".
        return BannerGridCardResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerGridCardResponse?) {
        // A null card is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        cardDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BannerGridCardResponse)"
    }
}
