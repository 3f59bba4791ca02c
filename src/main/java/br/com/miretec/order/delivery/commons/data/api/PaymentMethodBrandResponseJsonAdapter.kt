package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes PaymentMethodBrandResponse (the adapter Moshi's codegen generates for it); name
 * is required, id, description and image optional.
 */
class PaymentMethodBrandResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodBrandResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PaymentMethodBrandResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodBrandResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return PaymentMethodBrandResponse(
            id = id,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodBrandResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
