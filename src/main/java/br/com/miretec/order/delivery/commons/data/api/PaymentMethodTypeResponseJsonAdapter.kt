/*
 * Reads and writes a PaymentMethodTypeResponse as a JSON object with a required name and a
 * nullable description, both through String adapters from the supplied Moshi. fromJson stores
 * values in slots first and checks them afterwards: keys are matched by their position in options,
 * unknown keys are skipped, and the name is checked only after the object closes.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentMethodTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodTypeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * 47 is the result's exact length: 21 for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PaymentMethodTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodTypeResponse {
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for name fails here, while a missing name fails later when the
                // object is built. A null description is kept as it is.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PaymentMethodTypeResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodTypeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
