/*
 * Converts SocialPostImageDetailsResponse to and from a JSON object keyed id, text,
 * contentDescription and details through Moshi. The nested details object goes to the Moshi
 * adapter for SocialPostImageDetailsDataResponse, so that type's own key and null rules apply
 * inside it. id and details are required; text and contentDescription may be absent or null. The
 * type property is neither read nor written here.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SocialPostImageDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPostImageDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "text",
        "contentDescription",
        "details")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by text and contentDescription, which have the same nullable String type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val detailsAdapter: JsonAdapter<SocialPostImageDetailsDataResponse> =
            moshi.adapter(SocialPostImageDetailsDataResponse::class.java, emptySet(), "details")

    override fun fromJson(reader: JsonReader): SocialPostImageDetailsResponse {
        var id: String? = null
        var text: String? = null
        var contentDescription: String? = null
        var details: SocialPostImageDetailsDataResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Indexes follow the key order in options; -1 means a name not in that list.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> text = stringAdapter.fromJson(reader)

                2 -> contentDescription = stringAdapter.fromJson(reader)

                // A JSON null for details throws here, before the rest of the object is read.
                3 -> details = detailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("details", "details", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absent keys are detected only now: an object holding just {"id":"a"} fails on details,
        // since id passed.
        return SocialPostImageDetailsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text,
            contentDescription = contentDescription,
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialPostImageDetailsResponse?) {
        if (value == null) {
            // Writing a null post needs this adapter wrapped with nullSafe(); otherwise the call
            // fails before any output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 = 21 for the prefix + 30 for the type name + 1, the exact length of the result.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SocialPostImageDetailsResponse").append(')')
        }
    }
}
