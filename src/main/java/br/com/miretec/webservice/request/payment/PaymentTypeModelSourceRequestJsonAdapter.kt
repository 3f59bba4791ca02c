/*
 * Maps PaymentTypeModelSourceRequest to a JSON object with the keys "name" and "description",
 * where "name" carries the code property. Both values are required strings, and one shared String
 * adapter reads and writes them. Unknown keys are skipped. A null or missing value throws an error
 * naming both the property and its JSON key.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentTypeModelSourceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTypeModelSourceRequest>() {
    /**
     * This order makes "name" index 0 and "description" index 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")
    /**
     * The single String adapter serves both fields; "code" is only the name used in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): PaymentTypeModelSourceRequest {
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // The error names the property code together with the JSON key name, so it
                    // matches what the payload contains.
                    code ?: throw Util.unexpectedNull("code", "name", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    description ?: throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }
        reader.endObject()
        return PaymentTypeModelSourceRequest(
            code = code ?: throw Util.missingProperty("code", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTypeModelSourceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // code is written back under "name", so a round trip produces the key the reader expects.
        writer.name("name")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTypeModelSourceRequest)"
}
