/*
 * Reads and writes an Info as a JSON object whose cardDetails and cardNetwork keys both hold
 * strings. fromJson matches names against the options table, reads both values through one String
 * adapter and skips other keys. It throws if either value is null or absent. toJson writes the two
 * keys in the same order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardDetails",
        "cardNetwork")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardDetails")

    public override fun toString(): String {
        // 26 is the result's length: 21 for "GeneratedJsonAdapter(", 4 for "Info" and 1 for the
        // closing parenthesis.
        val builder: StringBuilder = StringBuilder(26)
        builder.append("GeneratedJsonAdapter(").append("Info").append(')')
        return builder.toString()
    }

    public override fun fromJson(reader: JsonReader): Info {
        reader.beginObject()
        var cardDetails: String? = null
        var cardNetwork: String? = null
        while (reader.hasNext()) {
            // Index 0 is cardDetails and 1 is cardNetwork, following the options order; -1 marks
            // any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardDetails = stringAdapter.fromJson(reader)
                    if (cardDetails == null) {
                        throw Util.unexpectedNull("cardDetails", "cardDetails", reader)
                    }
                }
                1 -> {
                    cardNetwork = stringAdapter.fromJson(reader)
                    if (cardNetwork == null) {
                        throw Util.unexpectedNull("cardNetwork", "cardNetwork", reader)
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // When both keys are missing, the error names cardDetails because it is checked first.
        if (cardDetails == null) {
            throw Util.missingProperty("cardDetails", "cardDetails", reader)
        } else if (cardNetwork == null) {
            throw Util.missingProperty("cardNetwork", "cardNetwork", reader)
        }
        return Info(cardDetails, cardNetwork)
    }

    public override fun toJson(writer: JsonWriter, info: Info?) {
        // A null Info is rejected rather than written as JSON null.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardDetails")
        stringAdapter.toJson(writer, info.cardDetails)
        writer.name("cardNetwork")
        stringAdapter.toJson(writer, info.cardNetwork)
        writer.endObject()
    }
}
