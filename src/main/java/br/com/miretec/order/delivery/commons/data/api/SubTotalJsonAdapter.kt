/*
 * Converts SubTotal to and from JSON, using one Long adapter for both fields. fromJson reads keys
 * by their index in options, keeps the last value seen per key and skips unknown keys. It throws
 * if either field is null or missing. toJson writes both fields in order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for Moshi framework responsible for parsing [SubTotal]
 */
class SubTotalJsonAdapter(moshi: Moshi) : JsonAdapter<SubTotal>() {

    /**
     * Index 0 is "value" and 1 is "valueWithDiscount", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "valueWithDiscount")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "value")

    /**
     * Capacity 30 fits "GeneratedJsonAdapter(SubTotal)": 21 + 8 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("SubTotal").append(')').toString()

    override fun fromJson(reader: JsonReader): SubTotal {
        reader.beginObject()
        var value: Long? = null
        var valueWithDiscount: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages for this field report the property as "value__" with the JSON
                // name "value".
                0 -> value =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> valueWithDiscount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "valueWithDiscount",
                            "valueWithDiscount",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are positional: value first, then valueWithDiscount, matching the constructor
        // order.
        return SubTotal(
            value ?: throw Util.missingProperty("value__", "value", reader),
            valueWithDiscount ?: throw Util.missingProperty(
                "valueWithDiscount",
                "valueWithDiscount",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SubTotal?) {
        // A null SubTotal throws NullPointerException before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value!!.value)
        writer.name("valueWithDiscount")
        longAdapter.toJson(writer, value.valueWithDiscount)
        writer.endObject()
    }
}
