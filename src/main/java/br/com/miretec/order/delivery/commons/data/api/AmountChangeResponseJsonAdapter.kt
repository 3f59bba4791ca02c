/*
 * Converts AmountChangeResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * The nested amount goes through an AmountResponse adapter and the type through a String adapter,
 * both taken from the Moshi instance at construction. fromJson accepts fields in any order and
 * skips unknown names. It builds the object only after the closing brace. toJson writes amount and
 * then type.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AmountChangeResponse>() {
    /**
     * Option positions match the when branches: 0 is amount and 1 is type, while selectName
     * returns -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "type")

    private val amountResponseAdapter = moshi.adapter<AmountResponse>(AmountResponse::class.java, emptySet(), "amount")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AmountChangeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AmountChangeResponse {
        reader.beginObject()
        var amount: AmountResponse? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key fails at once, while a key that never
                // appears is reported only after the loop.
                0 -> amount = this.amountResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x"} alone fails with missingProperty for amount; a repeated key
        // keeps its last value.
        return AmountChangeResponse(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountChangeResponse?) {
        if (value_ == null) {
            // Null values are refused here, so a nullable field must use the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.amountResponseAdapter.toJson(writer, value_.amount)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
