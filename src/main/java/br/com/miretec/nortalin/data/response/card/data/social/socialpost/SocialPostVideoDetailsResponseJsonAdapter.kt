/*
 * Reads and writes SocialPostVideoDetailsResponse as a JSON object with Moshi. fromJson walks the
 * object's keys through the options table, stores each value in a local, then builds the response,
 * throwing if id or details is absent or null. toJson writes all four keys in a fixed order and
 * hands each value to a child adapter taken from the Moshi instance at construction.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SocialPostVideoDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPostVideoDetailsResponse>() {
    /**
     * Key order here fixes the index selectName returns, so the when branches 0 to 3 must stay in
     * step with it.
     */
    private val options = JsonReader.Options.of("id", "text", "contentDescription", "details")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Nullable string adapter, reused for contentDescription, so a JSON null is accepted for both
     * keys.
     */
    private val textAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val detailsAdapter = moshi.adapter<SocialPostVideoDetailsDataResponse>(SocialPostVideoDetailsDataResponse::class.java, emptySet(), "details")

    override fun fromJson(reader: JsonReader): SocialPostVideoDetailsResponse {
        var id: String? = null
        var text: String? = null
        var contentDescription: String? = null
        var details: SocialPostVideoDetailsDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null id fails here at once, while an absent id fails only after
                // endObject, through missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> text = textAdapter.fromJson(reader)
                2 -> contentDescription = textAdapter.fromJson(reader)
                3 -> details = detailsAdapter.fromJson(reader) ?: throw unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostVideoDetailsResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            text = text,
            contentDescription = contentDescription,
            details = details ?: throw missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SocialPostVideoDetailsResponse?) {
        if (response == null) {
            // Null input is rejected, so callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, response.id)
        writer.name("text")
        textAdapter.toJson(writer, response.text)
        writer.name("contentDescription")
        textAdapter.toJson(writer, response.contentDescription)
        writer.name("details")
        detailsAdapter.toJson(writer, response.details)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SocialPostVideoDetailsResponse").append(')')
    }
}
