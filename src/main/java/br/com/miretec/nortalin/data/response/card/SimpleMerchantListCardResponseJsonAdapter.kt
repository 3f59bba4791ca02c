/*
 * Turns a JSON object with "id" and "data" keys into a SimpleMerchantListCardResponse and back.
 * Both delegate adapters come from the Moshi instance passed in, so the nested merchant-list data
 * is parsed by whatever adapter that instance holds for its type. fromJson calls beginObject
 * before reading any name and endObject before building the result, which leaves the reader just
 * past the object.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.SimpleMerchantListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SimpleMerchantListCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleMerchantListCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<SimpleMerchantListCardDataResponse> = moshi.adapter<SimpleMerchantListCardDataResponse>(SimpleMerchantListCardDataResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SimpleMerchantListCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleMerchantListCardResponse {
        var id: String? = null
        var data: SimpleMerchantListCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so extra fields in the payload are passed over.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run here, after the whole object has been consumed. If both keys are
        // missing, "id" is reported rather than "data", because the named arguments are evaluated
        // in order.
        return SimpleMerchantListCardResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleMerchantListCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
