/*
 * Converts the payment method's name and description pair between JSON and MethodResponse. Both
 * fields are required strings read through one shared String adapter. fromJson accepts them in any
 * order and discards unrecognised keys. It builds the object only once the closing brace confirms
 * both were seen with non-null values. toJson always emits name, then description.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodsResponse_PaymentMethodResponse_MethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodsResponse.PaymentMethodResponse.MethodResponse>() {
    private val options: Options = Options.of("name", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse.PaymentMethodResponse.MethodResponse {
        reader.beginObject()
        var name: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "name", 1 for "description") or
            // -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    // An empty string is accepted; only JSON null is rejected.
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"name":"x"} reaches this point with description still null and fails on the description
        // check.
        return PaymentMethodsResponse.PaymentMethodResponse.MethodResponse(
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodsResponse.PaymentMethodResponse.MethodResponse?,
    ) {
        // A null value is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentMethodsResponse.PaymentMethodResponse.MethodResponse)"
}
