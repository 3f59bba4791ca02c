/*
 * Reads and writes a DeliveryFeeInfoResponse as a JSON object holding a string "type" and a
 * numeric "value". Parsing walks the object's keys in any order, dispatches on each key's index in
 * the options list, keeps each field in a nullable local and constructs the result once the object
 * is closed. Writing emits both keys in order, the number through a double adapter.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantResponse_MerchantDataResponse_DeliveryFeeInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse.MerchantDataResponse.DeliveryFeeInfoResponse>() {
    /**
     * Index 0 is "type" and index 1 is "value", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Requested as the primitive double type, matching the non-null Double property it fills.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): MerchantResponse.MerchantDataResponse.DeliveryFeeInfoResponse {
        var type: String? = null
        var value: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are discarded together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: for example {"type":"x"} gets through the loop but fails here
        // because value was never read.
        return MerchantResponse.MerchantDataResponse.DeliveryFeeInfoResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantResponse.MerchantDataResponse.DeliveryFeeInfoResponse?,
    ) {
        // A null response is refused rather than written as JSON null; callers holding a nullable
        // value need the nullSafe() wrapper the message mentions.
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

    /**
     * The capacity passed to buildString is only an initial size for the builder and does not
     * change the text.
     */
    override fun toString(): String =
        buildString(83) {
            append("GeneratedJsonAdapter(").append("MerchantResponse.MerchantDataResponse.DeliveryFeeInfoResponse").append(')')
        }
}
