/*
 * Reads and writes MerchantMenuRecentWithoutRatingCardDataResponse as a JSON object through
 * Moshi's streaming API. fromJson collects the three keys into local variables in one pass. It
 * rejects a withoutRatingDescription or contentDescription that is null or absent, and leaves
 * withoutRatingSuggestion null when that key is absent. toJson emits the three keys in a fixed
 * order. The delegate adapters come from the Moshi instance at construction and are reused for
 * every call.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MerchantMenuRecentWithoutRatingCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantMenuRecentWithoutRatingCardDataResponse>() {
    /**
     * The indices 0 to 2 from selectName follow this key order and must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("withoutRatingDescription", "withoutRatingSuggestion", "contentDescription")

    /**
     * Serves both required text fields; the field name passed last only labels Moshi's lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "withoutRatingDescription")

    /**
     * A separate adapter for the one optional field, whose value is read without a null check.
     */
    private val withoutRatingSuggestionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "withoutRatingSuggestion")

    /**
     * 69 is 21 for the prefix, plus 47 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("MerchantMenuRecentWithoutRatingCardDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): MerchantMenuRecentWithoutRatingCardDataResponse {
        var withoutRatingDescription: String? = null
        var withoutRatingSuggestion: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    withoutRatingDescription = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, before any later keys
                    // are read.
                    if (withoutRatingDescription == null) {
                        throw unexpectedNull("withoutRatingDescription",
                          "withoutRatingDescription", reader)
                    }
                }
                1 -> {
                    // An absent or null value leaves the suggestion null; a repeated key keeps the
                    // last value read.
                    withoutRatingSuggestion = this.withoutRatingSuggestionAdapter.fromJson(reader)
                }
                2 -> {
                    contentDescription = this.stringAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw unexpectedNull("contentDescription",
                          "contentDescription", reader)
                    }
                }
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so an error here means the key never appeared, not that its
        // value was null.
        if (withoutRatingDescription == null) {
            throw missingProperty("withoutRatingDescription",
              "withoutRatingDescription", reader)
        }
        if (contentDescription == null) {
            throw missingProperty("contentDescription", "contentDescription", reader)
        }
        return MerchantMenuRecentWithoutRatingCardDataResponse(withoutRatingDescription,
          withoutRatingSuggestion, contentDescription)
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantMenuRecentWithoutRatingCardDataResponse?
    ) {
        // Callers that need null output wrap this adapter with nullSafe(), which writes the null
        // itself.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("withoutRatingDescription")
        this.stringAdapter.toJson(writer, response.withoutRatingDescription)
        writer.name("withoutRatingSuggestion")
        this.withoutRatingSuggestionAdapter.toJson(writer, response.withoutRatingSuggestion)
        writer.name("contentDescription")
        this.stringAdapter.toJson(writer, response.contentDescription)
        writer.endObject()
    }
}
