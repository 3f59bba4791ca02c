/*
 * Reads and writes ExpirationDateCardVerificationRequest as a JSON object holding year and month,
 * both kept as strings. fromJson loops over the object's keys, stores the two it knows, skips any
 * others and requires both before constructing. toJson writes year, then month.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExpirationDateCardVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpirationDateCardVerificationRequest>() {
    /**
     * fromJson's branches rely on year being index 0 and month index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "month")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "year")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(")
            append("ExpirationDateCardVerificationRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ExpirationDateCardVerificationRequest {
        var year: String? = null
        var month: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected here; the string itself is stored as given,
                    // with no format or range check.
                    year = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("year", "year", reader)
                }
                1 -> {
                    month = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("month", "month", reader)
                }
                -1 -> {

                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {}, this throws for year, the first field checked.
        return ExpirationDateCardVerificationRequest(
            year = year ?: throw missingProperty("year", "year", reader),
            month = month ?: throw missingProperty("month", "month", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: ExpirationDateCardVerificationRequest?) {
        // A null value is refused; nullSafe() must wrap the adapter to write null.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        stringAdapter.toJson(writer, request.year)
        writer.name("month")
        stringAdapter.toJson(writer, request.month)
        writer.endObject()
    }
}
