/*
 * Converts ProcessPaymentCardToken to and from a JSON object with the keys id, cvv, issuer, bin
 * and lastFourDigits. Reading walks the object key by key and keeps each value in a local. The
 * token is built only after the closing brace, so key order does not matter. One adapter serves
 * all the strings, and issuer objects go through whatever adapter moshi supplies for
 * ProcessPaymentIssuer. Only cvv may be absent or null; every other key must be present and
 * non-null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProcessPaymentCardTokenJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProcessPaymentCardToken>() {
    /**
     * The position of each key here is the number matched in the when branches of fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cvv", "issuer", "bin",
            "lastFourDigits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This is kept apart from stringAdapter only for its nullable type, which lets cvv hold a JSON
     * null.
     */
    private val cvvAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cvv")

    private val issuerAdapter: JsonAdapter<ProcessPaymentCardToken.ProcessPaymentIssuer> =
            moshi.adapter(ProcessPaymentCardToken.ProcessPaymentIssuer::class.java, emptySet(), "issuer")

    override fun fromJson(reader: JsonReader): ProcessPaymentCardToken {
        reader.beginObject()
        var id: String? = null
        var cvv: String? = null
        var issuer: ProcessPaymentCardToken.ProcessPaymentIssuer? = null
        var bin: String? = null
        var lastFourDigits: String? = null
        // A repeated key overwrites the earlier value. A JSON null for a required key fails here
        // at once with unexpectedNull, while a required key that never appears fails after
        // endObject with missingProperty.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> cvv = cvvAdapter.fromJson(reader)
                2 -> issuer = issuerAdapter.fromJson(reader) ?: throw unexpectedNull("issuer", "issuer", reader)
                3 -> bin = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bin", "bin", reader)
                4 -> lastFourDigits = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastFourDigits", "lastFourDigits", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcessPaymentCardToken(
                id = id ?: throw missingProperty("id", "id", reader),
                cvv = cvv,
                issuer = issuer ?: throw missingProperty("issuer", "issuer", reader),
                bin = bin ?: throw missingProperty("bin", "bin", reader),
                lastFourDigits = lastFourDigits ?: throw missingProperty("lastFourDigits", "lastFourDigits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProcessPaymentCardToken?) {
        if (value == null) {
            // A top-level null is refused here, and callers that need to write one wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("cvv")
        cvvAdapter.toJson(writer, value.cvv)
        writer.name("issuer")
        issuerAdapter.toJson(writer, value.issuer)
        writer.name("bin")
        stringAdapter.toJson(writer, value.bin)
        writer.name("lastFourDigits")
        stringAdapter.toJson(writer, value.lastFourDigits)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProcessPaymentCardToken").append(')')
    }
}
