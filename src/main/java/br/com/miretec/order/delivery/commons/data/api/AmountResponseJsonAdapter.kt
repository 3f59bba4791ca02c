/*
 * Converts AmountResponse to and from JSON with Moshi's streaming API. Strings go through a String
 * adapter and the amount through a Long adapter from the same Moshi instance. Reading tolerates
 * any key order and unknown keys, and rejects nulls or missing fields. Writing emits currency and
 * then value.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AmountResponse>() {
    /**
     * Index 0 selects currency and 1 selects value; names outside this list give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "value")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AmountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AmountResponse {
        reader.beginObject()
        var currency: String? = null
        var value__: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> currency = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                // Error messages pass "value__" as the property name and "value" as the JSON name,
                // so both appear in any thrown exception.
                1 -> value__ = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"currency":"x"} with no value key throws missingProperty for value instead
        // of defaulting to zero.
        return AmountResponse(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("value")
        this.longAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
