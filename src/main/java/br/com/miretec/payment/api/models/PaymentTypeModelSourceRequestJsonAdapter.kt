/*
 * Converts PaymentTypeModelSourceRequest to and from JSON, mapping the JSON key name to the code
 * property. Both values are required. A null value throws while reading, and a missing key throws
 * once the object closes. Each error names the property first and the JSON key second.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentTypeModelSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTypeModelSourceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description"
    )

    /**
     * One non-null string adapter is reused for both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): PaymentTypeModelSourceRequest {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 corresponds to the JSON key "name", but the value lands in code; errors
                // report "code" as the property and "name" as the key.
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("code", "name", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description",
                            "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentTypeModelSourceRequest(
            code ?: throw missingProperty("code", "name",
                reader),
            description ?: throw missingProperty("description",
                "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTypeModelSourceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes code back under "name", so a round trip keeps the JSON key unchanged.
        writer.name("name")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 51 = the 21-character prefix + the 29-character class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PaymentTypeModelSourceRequest").append(')')
    }
}
