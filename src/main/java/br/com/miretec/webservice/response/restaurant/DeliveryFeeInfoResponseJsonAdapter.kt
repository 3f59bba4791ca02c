/*
 * Converts DeliveryFeeInfoResponse to and from a JSON object that holds a required string "type"
 * and a required number "value", using a separate Moshi adapter for each type. Reading fills
 * nullable locals in whatever order the members arrive and skips unknown names. Once the object
 * closes, it throws if either member is absent or was null. Writing emits "type" and then "value".
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeliveryFeeInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeInfoResponse>() {

    /**
     * The position in this list is the selectName result: "type" is 0 and "value" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * The primitive double type is requested because value is a non-null Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "value"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeInfoResponse)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DeliveryFeeInfoResponse {
        var type: String? = null
        var value: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> value = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
            }
        }
        reader.endObject()
        // For {"value": 3.0}, type stays null and the first check throws; neither check runs until
        // endObject has succeeded.
        return DeliveryFeeInfoResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, response: DeliveryFeeInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("value")
        doubleAdapter.toJson(writer, response.value)
        writer.endObject()
    }
}
