/*
 * Converts between a JSON object holding a "methods" array and PaymentMethodsResponse, handing
 * each array element to the list adapter obtained from the Moshi instance. fromJson matches keys
 * against a one-entry options table, keeps the last "methods" value seen and checks that it is
 * present only after the object closes. toJson always writes that single key.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse>() {
    private val options: Options = Options.of("methods")

    /**
     * Resolved once at construction for List<PaymentMethodResponse>, so each element goes through
     * the adapter Moshi supplies for that element type.
     */
    private val methodsAdapter: JsonAdapter<List<PaymentMethodsResponse.PaymentMethodResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                PaymentMethodsResponse.PaymentMethodResponse::class.java),
            emptySet(),
            "methods"
        )

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        reader.beginObject()
        var methods: List<PaymentMethodsResponse.PaymentMethodResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, but an empty array is accepted and yields an
                    // empty list.
                    methods = methodsAdapter.fromJson(reader) ?: throw unexpectedNull("methods",
                        "methods",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"extra":1} skips extra as an unknown key and then fails here, with methods reported
        // missing.
        return PaymentMethodsResponse(methods = methods ?: throw missingProperty("methods", "methods", reader),)
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("methods")
        methodsAdapter.toJson(writer, value.methods)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentMethodsResponse)"
}
