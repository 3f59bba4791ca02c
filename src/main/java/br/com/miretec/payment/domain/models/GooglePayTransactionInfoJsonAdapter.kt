/*
 * Converts GooglePayTransactionInfo to and from a JSON object with the keys currencyCode,
 * totalPrice, totalPriceStatus and countryCode. Reading fills four nullable locals while scanning
 * keys and builds the object only after the whole JSON object is consumed, so key order in the
 * input does not matter. Writing emits the four keys in a fixed order through one shared String
 * adapter.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePayTransactionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayTransactionInfo>() {

    /**
     * The key indices here must match the branches in fromJson, 0 for currencyCode through 3 for
     * countryCode. Reordering this list without reordering those branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currencyCode", "totalPrice", "totalPriceStatus", "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currencyCode"
    )

    override fun fromJson(reader: JsonReader): GooglePayTransactionInfo {
        var currencyCode: String? = null
        var totalPrice: String? = null
        var totalPriceStatus: String? = null
        var countryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so unknown fields are ignored. An explicit JSON null for a known key fails
            // at once with unexpectedNull. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> currencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                1 -> totalPrice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                2 -> totalPriceStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPriceStatus", "totalPriceStatus", reader)
                3 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its local null and raises missingProperty here. For
        // example, {"currencyCode":"BRL"} alone passes the first check and fails on totalPrice.
        return GooglePayTransactionInfo(
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
            totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
            totalPriceStatus = totalPriceStatus
                ?: throw Util.missingProperty("totalPriceStatus", "totalPriceStatus", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePayTransactionInfo?) {
        // Null is rejected instead of being written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("totalPrice")
        stringAdapter.toJson(writer, value.totalPrice)
        writer.name("totalPriceStatus")
        stringAdapter.toJson(writer, value.totalPriceStatus)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GooglePayTransactionInfo)"
    }
}
