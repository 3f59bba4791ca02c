/*
 * Converts EvdaDorCardResponse to and from a JSON object with the keys "id" and "data". The string
 * goes through a String adapter and the nested object through an EvdaDorCardDataResponse adapter,
 * both taken from the supplied Moshi. fromJson reads each name once, keeps known values in locals
 * and skips other keys, then builds the response after the object closes. toJson writes both keys
 * in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.EvdaDorCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [EvdaDorCardResponse] model.
 */
class EvdaDorCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EvdaDorCardResponse>() {
    /**
     * The order here sets what selectName returns in fromJson: 0 for "id" and 1 for "data", so
     * reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<EvdaDorCardDataResponse> = moshi.adapter<EvdaDorCardDataResponse>(EvdaDorCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EvdaDorCardResponse {
        // Each local stays null until its key appears, and a repeated key overwrites the earlier
        // value.
        var id: String? = null
        var data: EvdaDorCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options gives -1, so unknown keys are consumed and ignored instead of
            // failing the read.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws. For example, {"id":"a"} fails
        // on "data" only after the whole object is read.
        return EvdaDorCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: EvdaDorCardResponse?) {
        // A null argument throws NullPointerException, so callers that may pass null need the
        // adapter wrapped with nullSafe().
        val value = Objects.requireNonNull<EvdaDorCardResponse>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("EvdaDorCardResponse")
            append(')')
        }
    }
}
