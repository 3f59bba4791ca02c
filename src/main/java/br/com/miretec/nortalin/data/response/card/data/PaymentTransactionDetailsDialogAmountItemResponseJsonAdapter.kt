/*
 * Converts between JSON objects and PaymentTransactionDetailsDialogAmountItemResponse using
 * Moshi's streaming reader and writer. fromJson walks the object's keys, matching each against
 * options by index and collecting values in local variables, then builds the response once the
 * object closes. toJson writes all three fields in a fixed order. Both String adapters are
 * resolved once from the Moshi instance at construction and reused for every call.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTransactionDetailsDialogAmountItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentTransactionDetailsDialogAmountItemResponse>() {

    /**
     * Key order here fixes the indexes selectName returns: currency is 0, value 1, formattedValue
     * 2. Reordering these keys must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "value",
            "formattedValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    private val formattedValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formattedValue")

    @Suppress("UnnecessaryParentheses")
    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsDialogAmountItemResponse {
        // Locals start null and are filled as keys arrive; a repeated key overwrites the earlier
        // value, so two currency keys keep the last one.
        var currency: String? = null
        var value: String? = null
        var formattedValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                // An explicit JSON null for formattedValue throws unexpectedNull at once, while an
                // absent key is caught only after the loop by missingProperty.
                2 -> formattedValue = formattedValueAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentTransactionDetailsDialogAmountItemResponse(
            currency = currency,
            value = value,
            formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue",
                    "formattedValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTransactionDetailsDialogAmountItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Moshi's JsonWriter drops null-valued names unless serializeNulls is set, so a null
        // currency or value may not appear in the output.
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("formattedValue")
        formattedValueAdapter.toJson(writer, value_.formattedValue)
        writer.endObject()
    }

    /**
     * Capacity 71 is the exact length: 21 characters of prefix, 49 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsDialogAmountItemResponse").append(')')
    }
}
