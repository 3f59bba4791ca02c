/*
 * Reads and writes MosaicCardResponse JSON with Moshi. Adapters for the id string and the grid
 * data are resolved once in the constructor and reused on every call. fromJson walks the object's
 * keys, passes each known value to its adapter, skips the rest and builds the card after the
 * object closes. toJson writes id then data, so the label is never emitted and comes from the
 * section type on read.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.home.mosaic.MosaicCardGridDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MosaicCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MosaicCardResponse>() {

    /**
     * Position matters: selectName returns 0 for id, 1 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<MosaicCardGridDataResponse> = moshi.adapter<MosaicCardGridDataResponse>(MosaicCardGridDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MosaicCardResponse {

        reader.beginObject()

        var id: String? = null
        var data: MosaicCardGridDataResponse? = null

        /*
         * Iteramos sobre o reader ao encontrar id ou data, convertemos o campo e guardamos a nivel da função.
         * Ao fim retornamos um objeto.
         */
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails here, while an absent key fails at construction
                // below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }


        reader.endObject()

        return MosaicCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }


    override fun toJson(writer: JsonWriter, carouselCardResponse: MosaicCardResponse?) {
        if (carouselCardResponse == null) {
            // Nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, carouselCardResponse.id)
        writer.name("data")
        dataAdapter.toJson(writer, carouselCardResponse.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MosaicCardResponse)"
    }
}
