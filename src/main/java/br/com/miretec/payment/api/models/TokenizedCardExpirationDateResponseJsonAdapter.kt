/*
 * Converts TokenizedCardExpirationDateResponse to and from a JSON object holding an integer year
 * and month. fromJson accepts the two keys in either order and skips any others. Both keys are
 * required, and a JSON null value or an absent key makes it fail. toJson writes only year and then
 * month, so formattedDate never appears in the output.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizedCardExpirationDateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizedCardExpirationDateResponse>() {
    private val options = JsonReader.Options.of(
        "year",
        "month"
    )

    /**
     * The single Int adapter reads and writes both year and month.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "year")

    override fun fromJson(reader: JsonReader): TokenizedCardExpirationDateResponse {
        var year: Int? = null

        var month: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the year key repeats, the last value read is kept.
                0 -> year = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("year", "year", reader)

                1 -> month = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("month", "month", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values go into the constructor as read, so year 2027 and month 3 give a
        // formattedDate of 3/2027.
        return TokenizedCardExpirationDateResponse(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: TokenizedCardExpirationDateResponse?
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        this.intAdapter.toJson(writer, response.year)
        writer.name("month")
        this.intAdapter.toJson(writer, response.month)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact length of GeneratedJsonAdapter(TokenizedCardExpirationDateResponse): 21
        // + 35 + 1 characters.
        val result = StringBuilder(57).append("GeneratedJsonAdapter(").append("TokenizedCardExpirationDateResponse")
            .append(')')
        return result.toString()
    }
}
