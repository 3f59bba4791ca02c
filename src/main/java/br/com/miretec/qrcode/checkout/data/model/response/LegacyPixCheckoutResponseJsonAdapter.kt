package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter that Moshi's code generation writes for [LegacyPixCheckoutResponse]. */
class LegacyPixCheckoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val orderResponseAdapter: JsonAdapter<LegacyPixCheckoutResponse.OrderResponse> =
        moshi.adapter(LegacyPixCheckoutResponse.OrderResponse::class.java, emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(LegacyPixCheckoutResponse)"

    override fun fromJson(reader: JsonReader): LegacyPixCheckoutResponse {
        var order: LegacyPixCheckoutResponse.OrderResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = orderResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyPixCheckoutResponse(order = order ?: throw Util.missingProperty("order", "order", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LegacyPixCheckoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderResponseAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
