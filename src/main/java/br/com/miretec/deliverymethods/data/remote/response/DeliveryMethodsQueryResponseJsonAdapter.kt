/*
 * Reads and writes the top-level query envelope, whose only field "data" is delegated to the
 * DeliveryMethodsDataResponse adapter. Unlike the merchant field, data is mandatory: fromJson
 * never returns null, and it throws a JsonDataException when the value is a JSON null or the key
 * is absent. toJson always writes the "data" key.
 */
package br.com.miretec.deliverymethods.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpreadOperator", "DEPRECATION")
internal class DeliveryMethodsQueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethodsQueryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<DeliveryMethodsDataResponse> =
        moshi.adapter(DeliveryMethodsDataResponse::class.java, emptySet(), "data")

    /**
     * 50 is the exact length: 21 characters of prefix, 28 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("DeliveryMethodsQueryResponse")
        append(')')
    }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): DeliveryMethodsQueryResponse {
        reader.beginObject()

        var data: DeliveryMethodsDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once, naming the property data_ and the JSON
                    // key data.
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        return DeliveryMethodsQueryResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryMethodsQueryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
