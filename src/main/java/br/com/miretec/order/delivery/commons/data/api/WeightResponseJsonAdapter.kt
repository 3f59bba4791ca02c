/*
 * Reads and writes WeightResponse as a JSON object with two required fields, value and unit.
 * fromJson matches names against options, skips unknown pairs, and fails on an explicit null
 * during the loop or on an absent field when building the result. toJson always writes value
 * first, then unit.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WeightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WeightResponse>() {
    /**
     * Index 0 maps to value and index 1 to unit in the fromJson switch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    /**
     * Non-null Int adapter; a JSON null for value surfaces as a null result that the caller
     * rejects.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * 36 is the exact length: 21 for the prefix, 14 for WeightResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WeightResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WeightResponse {
        reader.beginObject()
        var value: Int? = null
        var unit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors name the property as value__ and the JSON key as value.
                0 -> value = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("value__", "value", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("unit", "unit", reader)
            }
        }
        reader.endObject()
        // For example, {"value":5} ends the loop with unit null and throws missingProperty for
        // unit.
        return WeightResponse(
                value = value ?: throw missingProperty("value__", "value", reader),
                unit = unit ?: throw missingProperty("unit", "unit", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WeightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
