/*
 * Converts CancelOrderRequest to and from JSON with Moshi, using one String adapter for all three
 * fields. fromJson reads keys into nullable locals and builds the object after the JSON object
 * closes. toJson writes all three keys, so defaulted empty strings are still sent.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelOrderRequest>() {
    /**
     * Index 0 is order_id, 1 is cancel_code and 2 is cancel_reason, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "cancel_code",
            "cancel_reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderUuid")

    /**
     * 40 = 20 for GeneratedJsonAdapter, 2 for the parentheses and 18 for CancelOrderRequest.
     */
    override fun toString(): String = StringBuilder(40).apply {
            append("GeneratedJsonAdapter").append('(').append("CancelOrderRequest").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CancelOrderRequest {
        var orderUuid: String? = null
        var cancelCode: String? = null
        var cancelReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws, even for the two fields that have defaults; only
                // an absent key falls back to a default.
                0 -> orderUuid = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("orderUuid", "order_id", reader)
                1 -> cancelCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cancelCode", "cancel_code", reader)
                2 -> cancelReason = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cancelReason", "cancel_reason", reader)
                -1 -> {
                    // Unrecognised keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // order_id is the only required key; for example, {"order_id":"a"} yields cancelCode and
        // cancelReason of "".
        return CancelOrderRequest(
                orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "order_id",
                reader), cancelCode = cancelCode ?: "", cancelReason = cancelReason ?: "")
    }

    override fun toJson(writer: JsonWriter, value: CancelOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderUuid)
        writer.name("cancel_code")
        stringAdapter.toJson(writer, value.cancelCode)
        writer.name("cancel_reason")
        stringAdapter.toJson(writer, value.cancelReason)
        writer.endObject()
    }
}
