/*
 * Converts WaitingLegacyInfoBannerCardResponse to and from a JSON object that holds an "id" string
 * and a nested "data" object. Each value is handed to an adapter taken from the Moshi instance in
 * the constructor. fromJson gathers both fields into nullable locals while walking the object, and
 * builds the response only after the object is closed. toJson writes the two names in a fixed
 * order. The options and adapters are built once and shared by every call.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.WaitingLegacyInfoBannerCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WaitingLegacyInfoBannerCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WaitingLegacyInfoBannerCardResponse>() {

    /**
     * The order here sets the indexes: selectName returns 0 for "id", 1 for "data" and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<WaitingLegacyInfoBannerCardDataResponse> =
        moshi.adapter(WaitingLegacyInfoBannerCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): WaitingLegacyInfoBannerCardResponse {
        var id: String? = null
        var data: WaitingLegacyInfoBannerCardDataResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while a key that appears twice just overwrites
                // the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the object fails only here, after the whole object has been read.
        return WaitingLegacyInfoBannerCardResponse(
            id ?: throw missingProperty("id", "id", reader),
            data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: WaitingLegacyInfoBannerCardResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, response.id)

        writer.name("data")
        dataAdapter.toJson(writer, response.data)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("WaitingLegacyInfoBannerCardResponse")
            append(')')
        }
    }
}
