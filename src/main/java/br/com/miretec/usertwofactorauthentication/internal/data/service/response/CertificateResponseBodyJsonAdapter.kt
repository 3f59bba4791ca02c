/*
 * Reads and writes CertificateResponseBody as a JSON object whose one known key, certificate,
 * fills the Kotlin property certificate64. Unknown keys are skipped. A null value and an absent
 * key both throw, but with different exceptions.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CertificateResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CertificateResponseBody>() {
    /**
     * Only index 0 is handled in fromJson; every other name comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("certificate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "certificate64")

    public override fun fromJson(reader: JsonReader): CertificateResponseBody {
        var certificate64: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"certificate":null} fails here, while {} gets through the loop and
                // fails at missingProperty below.
                0 -> certificate64 = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("certificate64", "certificate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CertificateResponseBody(
            certificate64 = certificate64 ?: throw missingProperty("certificate64", "certificate",
                    reader)
        )
    }

    /**
     * Exactly one key is written, so output such as {"certificate":"abc"} reads back to an equal
     * body.
     */
    public override fun toJson(writer: JsonWriter, value_: CertificateResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("certificate")
        stringAdapter.toJson(writer, value_.certificate64)
        writer.endObject()
    }

    /**
     * 45 is the result's length: 21 for the prefix, 23 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CertificateResponseBody").append(')') }
}
