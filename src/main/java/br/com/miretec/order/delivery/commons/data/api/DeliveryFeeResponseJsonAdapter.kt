/*
 * Maps DeliveryFeeResponse to a JSON object with keys "value" and "valueWithDiscount". Two Long
 * adapters are kept because the fields differ in nullability: the first decodes the required field
 * and the second the nullable one. toJson writes both keys in that order with the same adapters.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeliveryFeeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryFeeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "valueWithDiscount")

    /**
     * Long::class.java is the primitive long type here, so this adapter serves a field that can
     * never hold null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "value")

    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "valueWithDiscount")
    override fun toString(): String = StringBuilder(41).apply { append("GeneratedJsonAdapter(").append("DeliveryFeeResponse").append(')') }.toString()

    override fun fromJson(reader: JsonReader): DeliveryFeeResponse {
        reader.beginObject()
        var value__: Long? = null
        var valueWithDiscount: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = longAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                1 -> valueWithDiscount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document without "value" fails here with missingProperty, while a missing
        // "valueWithDiscount" simply yields null; for example {"value": 500} gives value 500 and
        // valueWithDiscount null.
        return DeliveryFeeResponse(
            value = value__ ?: throw missingProperty("value__", "value", reader),
            valueWithDiscount = valueWithDiscount
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryFeeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.name("valueWithDiscount")
        nullableLongAdapter.toJson(writer, value.valueWithDiscount)
        writer.endObject()
    }
}
