/*
 * Converts MerchantMenuRatingCardDataResponse to and from a JSON object using Moshi's streaming
 * reader and writer. fromJson reads the object's keys in one pass and stores each value in a local
 * variable. After the loop it requires that action and contentDescription were set, then builds
 * the response. toJson writes all four keys in a fixed order. The delegate adapters are fetched
 * from the Moshi instance once, when this adapter is built, and reused on every call, so no state
 * carries over between calls.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MerchantMenuRatingCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantMenuRatingCardDataResponse>() {
    /**
     * The key order here sets the indices that the when branches in fromJson match: selectName
     * returns 0 for action through 3 for contentDescription, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "rating", "evaluationExtraInfo", "contentDescription")

    /**
     * Shared by action and contentDescription, the two non-null String fields; the last argument
     * only names the field if Moshi cannot find an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "action")

    /**
     * javaObjectType asks for the boxed Double, which matches a rating that may be absent and then
     * stays null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rating")

    private val evaluationExtraInfoAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "evaluationExtraInfo")

    /**
     * Capacity 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MerchantMenuRatingCardDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): MerchantMenuRatingCardDataResponse {
        var action: String? = null
        var rating: Double? = null
        var evaluationExtraInfo: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    action = this.stringAdapter.fromJson(reader)
                    if (action == null) {
                        // A JSON null for a required key fails at once here, with a message
                        // distinct from the missing-key error raised after the loop.
                        throw unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    // No null check here, so a missing or null rating reaches the constructor as
                    // null; a repeated key overwrites, so rating 1.0 followed by rating 4.5 yields
                    // 4.5.
                    rating = this.doubleAdapter.fromJson(reader)
                }
                2 -> {
                    evaluationExtraInfo = this.evaluationExtraInfoAdapter.fromJson(reader)
                }
                3 -> {
                    contentDescription = this.stringAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw unexpectedNull("contentDescription",
                          "contentDescription", reader)
                    }
                }
                else -> {
                    // selectName returned -1 without consuming the name, so both the unknown name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, because an explicit null already threw inside
        // the loop.
        if (action == null) {
            throw missingProperty("action", "action", reader)
        }
        if (contentDescription == null) {
            throw missingProperty("contentDescription", "contentDescription", reader)
        }
        return MerchantMenuRatingCardDataResponse(action,
          rating, evaluationExtraInfo, contentDescription)
    }

    override fun toJson(writer: JsonWriter, response: MerchantMenuRatingCardDataResponse?) {
        // Null root values are refused; wrapping this adapter with nullSafe() makes Moshi write
        // the null before this method is called.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        this.stringAdapter.toJson(writer, response.action)
        writer.name("rating")
        this.doubleAdapter.toJson(writer, response.rating)
        writer.name("evaluationExtraInfo")
        this.evaluationExtraInfoAdapter.toJson(writer, response.evaluationExtraInfo)
        writer.name("contentDescription")
        this.stringAdapter.toJson(writer, response.contentDescription)
        writer.endObject()
    }
}
