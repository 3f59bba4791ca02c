/*
 * Converts TransactionListAmountResponse to and from a JSON object whose currency, value and
 * formattedValue entries are all required strings. A single String adapter, looked up once from
 * Moshi, reads and writes all three fields. fromJson fills nullable locals in whatever key order
 * arrives and skips unknown keys. It builds the object only after the closing brace and throws for
 * any field that was null or never seen. toJson mirrors this with a fixed key order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class TransactionListAmountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionListAmountResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("currency", "value", "formattedValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "currency")

    public override fun fromJson(reader: JsonReader): TransactionListAmountResponse {
        var currency: String? = null
        // The local is value_, while the JSON key and the constructor parameter are both value.
        var value_: String? = null
        var formattedValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys fails immediately, and the error names the
                // field in question.
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                2 -> formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue",
                        "formattedValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order currency, value, formattedValue, and only the
        // first absent one is reported.
        return TransactionListAmountResponse(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue",
                    reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TransactionListAmountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three properties are non-null by type, so each key is always written with a string
        // value.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 prefix characters, 29 for the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TransactionListAmountResponse").append(')')
    }
}
