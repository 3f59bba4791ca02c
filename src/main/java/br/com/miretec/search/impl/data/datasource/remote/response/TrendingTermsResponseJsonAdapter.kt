/*
 * Converts a two-key JSON object to and from TrendingTermsResponse. Both keys are mandatory. A
 * JSON null throws while it is read, and an absent key throws once the object ends. Extra keys are
 * skipped.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TrendingTermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingTermsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayText", "value")
    /**
     * One string delegate serves both displayText and value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayText")

    override fun fromJson(reader: JsonReader): TrendingTermsResponse? {
        var displayText: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText", "displayText", reader)
                // "value__" is the property name reported in the exception, while "value" is the
                // JSON key.
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"displayText":"a"} reaches here with value null, so missingProperty for
        // "value" throws.
        return TrendingTermsResponse(
            displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: TrendingTermsResponse?) {
        // A null response throws NullPointerException rather than producing JSON null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("displayText")
        stringAdapter.toJson(writer, response!!.displayText)
        writer.name("value")
        stringAdapter.toJson(writer, response.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 prefix characters plus 21 for "TrendingTermsResponse" plus 1 gives 43.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("TrendingTermsResponse").append(')')
        return sb.toString()
    }
}
