/*
 * Converts PaymentsResponse to and from a JSON object with the keys methods and total. The list
 * goes through an adapter for List<PaymentMethodResponse> and the total through the
 * TotalPaymentsResponse adapter, both taken from the Moshi instance passed to the constructor.
 * fromJson accepts the two keys in any order and builds the object after endObject. toJson writes
 * methods, then total.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PaymentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsResponse>() {
    /**
     * Index 0 is methods and index 1 is total, and these positions must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("methods", "total")
    
    private val listOfPaymentMethodResponseAdapter: JsonAdapter<List<PaymentMethodResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
            emptySet(),
            "methods"
        )
    private val totalPaymentsResponseAdapter: JsonAdapter<TotalPaymentsResponse> =
        moshi.adapter(TotalPaymentsResponse::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentsResponse)"

    override fun fromJson(reader: JsonReader): PaymentsResponse {
        reader.beginObject()
        var methods: List<PaymentMethodResponse>? = null
        var total: TotalPaymentsResponse? = null
        
        // An unknown key such as "extra" returns -1 and is skipped with its whole value. A
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> methods = listOfPaymentMethodResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methods", "methods", reader)
                1 -> total = totalPaymentsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        
        // Both keys are required. An empty object {} throws for methods, and a key that is present
        // but null has already thrown inside the loop.
        return PaymentsResponse(
            methods = methods ?: throw Util.missingProperty("methods", "methods", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("methods")
        listOfPaymentMethodResponseAdapter.toJson(writer, value.methods)
        writer.name("total")
        totalPaymentsResponseAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
