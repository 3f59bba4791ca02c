package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes PaymentMethodDetailResponse (the adapter Moshi's codegen generates for it); name
 * is required, description optional.
 */
class PaymentMethodDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PaymentMethodDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodDetailResponse {
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PaymentMethodDetailResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
