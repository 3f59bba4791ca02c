/*
 * Converts CatalogItemCarouselNoDeliveryCardResponse between objects and a JSON object with "id"
 * and "data". It reads the keys in any order, delegates each value to an adapter obtained from
 * Moshi at construction, discards unknown keys, and rejects a missing or null field. toJson writes
 * id then data, and label is not written.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogItemCarouselNoDeliveryCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemCarouselNoDeliveryCardResponse>() {
    private val options = JsonReader.Options.of("id", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The data adapter is the same type used for CatalogItemCarouselCardResponse, since both cards
     * share one data shape.
     */
    private val cardDataAdapter = moshi.adapter<CatalogItemCarouselCardDataResponse>(CatalogItemCarouselCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CatalogItemCarouselNoDeliveryCardResponse {
        reader.beginObject()
        var id: String? = null
        var cardData: CatalogItemCarouselCardDataResponse? = null
        while (reader.hasNext()) {
            // Example: {"id":"d","id":"e","data":...} gives 0, 0, then 1, and the card ends up
            // with id "e".
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // An explicit null fails at once through unexpectedNull with property name
                // "data_", unlike an absent key, which fails later.
                1 -> cardData = cardDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The end brace is consumed before checking, so the reader stays balanced for the
        // enclosing JSON.
        reader.endObject()
        // If "data" never appeared, missingProperty is thrown here and no card is built.
        return CatalogItemCarouselNoDeliveryCardResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            data = cardData ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemCarouselNoDeliveryCardResponse?) {
        // Serializing a null card throws NullPointerException; callers must wrap the adapter with
        // nullSafe() to write null values.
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
        return "GeneratedJsonAdapter(CatalogItemCarouselNoDeliveryCardResponse)"
    }
}
