/*
 * Converts a TakeawayAtParkRequest to and from JSON with Moshi, linking areaCode to area_code and
 * orderId to order_id. fromJson reads the keys in any order, keeps the last value of a repeated
 * key and skips unknown keys. An explicit null value or a missing key raises an error. toJson
 * always writes area_code before order_id.
 */
package br.com.miretec.order.details.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TakeawayAtParkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TakeawayAtParkRequest>() {

    /**
     * selectName returns 0 for area_code, 1 for order_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area_code", "order_id")
    
    /**
     * Both fields are strings, so this one adapter reads and writes both values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String = "GeneratedJsonAdapter(TakeawayAtParkRequest)"

    override fun fromJson(reader: JsonReader): TakeawayAtParkRequest {
        var areaCode: String? = null
        var orderId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "areaCode",
                        "area_code",
                        reader
                    )
                1 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "orderId",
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

        // When both keys are missing, the error names areaCode, because it is checked first.
        return TakeawayAtParkRequest(
            areaCode = areaCode ?: throw Util.missingProperty("areaCode", "area_code", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }

    /**
     * A null request throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: TakeawayAtParkRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area_code")
        stringAdapter.toJson(writer, value.areaCode)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
