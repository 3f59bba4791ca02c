/*
 * Converts AdditionalOptionsModelSourceRequest to and from a JSON object with three optional
 * string keys. fromJson matches keys against an options table, reads known values through one
 * shared nullable string adapter and skips the rest; toJson writes the three keys in fixed order.
 * No key is required, so {} gives all-null fields.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalOptionsModelSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalOptionsModelSourceRequest>() {
    /**
     * Indexes here must match the when branches in fromJson: 0, 1 and 2 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("googlePayGateway", "googlePayMerchant",
        "ticketAuthenticationUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "googlePayGateway")

    /**
     * Capacity 57 equals the built text: 21 prefix characters, 35 for the class name, 1 bracket.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AdditionalOptionsModelSourceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalOptionsModelSourceRequest {
        var googlePayGateway: String? = null
        var googlePayMerchant: String? = null
        var ticketAuthenticationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys yield -1; skipping both the name and its value means extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> googlePayGateway = nullableStringAdapter.fromJson(reader)
                1 -> googlePayMerchant = nullableStringAdapter.fromJson(reader)
                2 -> ticketAuthenticationUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AdditionalOptionsModelSourceRequest(
            googlePayGateway = googlePayGateway,
            googlePayMerchant = googlePayMerchant,
            ticketAuthenticationUrl = ticketAuthenticationUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalOptionsModelSourceRequest?) {
        // Null requests are rejected here; nullSafe() wraps the adapter to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("googlePayGateway")
        nullableStringAdapter.toJson(writer, value.googlePayGateway)
        writer.name("googlePayMerchant")
        nullableStringAdapter.toJson(writer, value.googlePayMerchant)
        writer.name("ticketAuthenticationUrl")
        nullableStringAdapter.toJson(writer, value.ticketAuthenticationUrl)
        writer.endObject()
    }
}
