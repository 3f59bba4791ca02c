/*
 * Maps PaymentMethodCarouselCardResponse to and from JSON with Moshi. Two delegate adapters, one
 * for the id string and one for the card data, are built once and shared by both directions.
 * Reading accepts keys in any order, ignores unknown ones and fails if id or data is null or
 * absent. Writing outputs id then data and nothing else, so the carousel-type label is not
 * serialized.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentMethodCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodCarouselCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodCarouselCardResponse>() {

    /**
     * The order fixes the indexes matched below: 0 is id, 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<PaymentMethodCarouselCardDataResponse> = moshi.adapter(PaymentMethodCarouselCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PaymentMethodCarouselCardResponse {

        reader.beginObject()

        var id: String? = null
        var data: PaymentMethodCarouselCardDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // For example, a data key holding null throws here at once, even if id has not
                // been read yet.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }


        reader.endObject()
        return PaymentMethodCarouselCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }


    override fun toJson(writer: JsonWriter, paymentMethodCarouselCardResponse: PaymentMethodCarouselCardResponse?) {
        if (paymentMethodCarouselCardResponse == null) {
            // Rejects a null card; wrap with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, paymentMethodCarouselCardResponse.id)
        writer.name("data")
        dataAdapter.toJson(writer, paymentMethodCarouselCardResponse.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentMethodCarouselCardResponse)"
    }
}
