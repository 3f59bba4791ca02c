/*
 * Converts a ConfirmOrderRequest to and from JSON with Moshi, linking its one property to the key
 * order_id. fromJson walks the object and skips unknown keys. It fails when the value is null or
 * the key is missing. toJson writes the single key and rejects a null request.
 */
package br.com.miretec.order.details.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ConfirmOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmOrderRequest>() {

    /**
     * selectName returns index 0 for order_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderUuid")

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmOrderRequest)"

    override fun fromJson(reader: JsonReader): ConfirmOrderRequest {
        var orderUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If order_id appears twice, the later value overwrites the earlier one.
                0 -> orderUuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderUuid",
                        "order_id",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key leaves orderUuid null, which ends in the missing-property error and not in
        // a request.
        return orderUuid?.let { ConfirmOrderRequest(it) }
            ?: throw Util.missingProperty("orderUuid", "order_id", reader)
    }

    /**
     * A null request throws at once, since this adapter writes only non-null values.
     */
    override fun toJson(writer: JsonWriter, value: ConfirmOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderUuid)
        writer.endObject()
    }
}
