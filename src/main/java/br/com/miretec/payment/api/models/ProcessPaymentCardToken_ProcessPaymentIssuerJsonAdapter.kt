/*
 * Converts the nested issuer object, which holds the strings name and code, to and from JSON.
 * fromJson reads both values in any order, skips unknown keys and builds the issuer after the
 * closing brace, while toJson writes name and then code.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProcessPaymentCardToken_ProcessPaymentIssuerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProcessPaymentCardToken.ProcessPaymentIssuer>() {
    /**
     * Index 0 is name and index 1 is code, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProcessPaymentCardToken.ProcessPaymentIssuer {
        reader.beginObject()
        var name: String? = null
        var code: String? = null
        // Both keys are required. A JSON null throws unexpectedNull at once, an absent key throws
        // missingProperty after endObject, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcessPaymentCardToken.ProcessPaymentIssuer(
                name = name ?: throw missingProperty("name", "name", reader),
                code = code ?: throw missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ProcessPaymentCardToken.ProcessPaymentIssuer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * The number only sets the starting size of the builder.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("ProcessPaymentCardToken.ProcessPaymentIssuer")
        append(')')
    }
}
