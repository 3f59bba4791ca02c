/*
 * Reads and writes CreditResponse as a JSON object with one required string key, cardNumber, and
 * skips unknown keys on read.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreditResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreditResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditResponse {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for cardNumber fails at once, since the property is a
                // non-null String.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNumber", "cardNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, cardNumber is still null here, and parsing fails with a
        // missing-property error that names it.
        return CreditResponse(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber",
                        "cardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditResponse?) {
        // Null input is refused here; wrapping the adapter with nullSafe() handles null before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
