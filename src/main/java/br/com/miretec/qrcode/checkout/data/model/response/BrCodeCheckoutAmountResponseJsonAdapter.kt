/*
 * Converts `BrCodeCheckoutAmountResponse` to and from a JSON object with the keys `value` and
 * `currency`. `fromJson` reads each key into a nullable local variable and builds the response
 * only after the object is closed. A Long adapter and a String adapter, both obtained from the
 * supplied Moshi instance, handle the two values. If either key is absent or null, a
 * `JsonDataException` is thrown instead of returning a partly filled object. `toJson` writes both
 * keys in a fixed order.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BrCodeCheckoutAmountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrCodeCheckoutAmountResponse>() {
    /**
     * The index that `selectName` returns follows this order: 0 means `value` and 1 means
     * `currency`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency"
    )

    override fun fromJson(reader: JsonReader): BrCodeCheckoutAmountResponse {
        var value: Long? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, each later occurrence overwrites the earlier one,
            // so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from a key that is
                    // missing altogether.
                    value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys return -1. Both the name and the whole value, including any
                    // nested object, are consumed so that the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks `value` first, so when both keys are missing the error names `value`.
        return BrCodeCheckoutAmountResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutAmountResponse?) {
        // This adapter accepts only non-null values. Writing a nullable value requires wrapping
        // the adapter with `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value_.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BrCodeCheckoutAmountResponse").append(')')
    }
}
