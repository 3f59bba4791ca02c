/*
 * Converts OrderPaymentSourcesResponse to and from JSON using Moshi. When reading, it walks the
 * object's names, passes each known field to a nested adapter built once in the constructor, and
 * skips every other name. When writing, it emits both keys in a fixed order. The options table's
 * indices must stay in step with the branches in fromJson.
 */
package br.com.miretec.webservice.response.order

import br.com.miretec.webservice.request.payment.PaymentSourceRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderPaymentSourcesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPaymentSourcesResponse>() {
    /**
     * selectName returns 0 for "sources", 1 for "contextInfo" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sources", "contextInfo")
    private val nullableListOfNullablePaymentSourceRequestAdapter: JsonAdapter<List<PaymentSourceRequest?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentSourceRequest::class.java), emptySet(), "sources")
    private val nullableOrderContextInfoRequestAdapter: JsonAdapter<OrderContextInfoRequest?> =
        moshi.adapter(OrderContextInfoRequest::class.java, emptySet(), "contextInfo")

    override fun fromJson(reader: JsonReader): OrderPaymentSourcesResponse {
        reader.beginObject()
        // Stays null when its key is absent, so an empty object {} yields both fields null, and a
        // repeated key keeps its last value.
        var sources: List<PaymentSourceRequest?>? = null
        var contextInfo: OrderContextInfoRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sources = nullableListOfNullablePaymentSourceRequestAdapter.fromJson(reader)
                1 -> contextInfo = nullableOrderContextInfoRequestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name and skipValue drops the whole value after
                    // it, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderPaymentSourcesResponse(
            sources = sources,
            contextInfo = contextInfo
        )
    }

    override fun toJson(writer: JsonWriter, orderPaymentSourcesResponse: OrderPaymentSourcesResponse?) {
        if (orderPaymentSourcesResponse == null) {
            // Fields may be null, but the response itself may not.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sources")
        // Null fields go to the field adapters as they are, so whether their keys appear depends
        // on the writer's null handling.
        nullableListOfNullablePaymentSourceRequestAdapter.toJson(writer, orderPaymentSourcesResponse.sources)
        writer.name("contextInfo")
        nullableOrderContextInfoRequestAdapter.toJson(writer, orderPaymentSourcesResponse.contextInfo)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the adapted type.
     */
    override fun toString(): String {
        return StringBuilder(49).apply {
            append("GeneratedJsonAdapter")
            append('(')
            append("OrderPaymentSourcesResponse")
            append(')')
        }.toString()
    }
}
