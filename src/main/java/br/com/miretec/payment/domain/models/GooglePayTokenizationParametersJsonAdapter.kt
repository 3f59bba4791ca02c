/*
 * Maps GooglePayTokenizationParameters to and from a JSON object through Moshi, with two required
 * strings, gateway and gatewayMerchantId. fromJson matches names against options and keeps the
 * last value of a repeated name. It skips unknown names and throws if either field is null or
 * absent. toJson writes both fields in that order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayTokenizationParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayTokenizationParameters>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("gateway", "gatewayMerchantId")
    /**
     * Shared by both fields, though it is requested under the name gateway.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "gateway")

    /**
     * 53 is the exact length of the result: 21 + 31 + 1 characters.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GooglePayTokenizationParameters").append(')')
    }

    public override fun fromJson(reader: JsonReader): GooglePayTokenizationParameters {
        var gateway: String? = null
        var gatewayMerchantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gateway = nullableStringAdapter.fromJson(reader) ?: throw unexpectedNull("gateway",
                    "gateway", reader)
                1 -> gatewayMerchantId = nullableStringAdapter.fromJson(reader) ?: throw
                unexpectedNull("gatewayMerchantId", "gatewayMerchantId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read. A missing field is therefore
        // reported at the object's end, not where it would have appeared.
        return GooglePayTokenizationParameters(
            gateway = gateway ?: throw missingProperty("gateway", "gateway", reader),
            gatewayMerchantId = gatewayMerchantId ?: throw missingProperty("gatewayMerchantId",
                "gatewayMerchantId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: GooglePayTokenizationParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        nullableStringAdapter.toJson(writer, value.gateway)
        writer.name("gatewayMerchantId")
        nullableStringAdapter.toJson(writer, value.gatewayMerchantId)
        writer.endObject()
    }

}
