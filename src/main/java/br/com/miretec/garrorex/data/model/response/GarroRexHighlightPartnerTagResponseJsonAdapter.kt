/*
 * Reads and writes GarroRexHighlightPartnerTagResponse as a JSON object through Moshi. fromJson
 * collects values into locals while scanning keys in any order, then builds the class once the
 * object closes. toJson writes both keys, text then logoUrl.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexHighlightPartnerTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexHighlightPartnerTagResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "logoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "text")

    /**
     * logoUrl uses a separate nullable String adapter, so JSON null is accepted and passed through
     * rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "logoUrl")

    override fun fromJson(reader: JsonReader): GarroRexHighlightPartnerTagResponse {
        var text: String? = null
        var logoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for text throws unexpectedNull here; a missing text key throws
                // missingProperty after endObject.
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)

                // There is no null check, so a null logoUrl and an absent one both leave the
                // property null.
                1 -> logoUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexHighlightPartnerTagResponse(
                text ?: throw Util.missingProperty("text", "text", reader),
                logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: GarroRexHighlightPartnerTagResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("logoUrl")
        // Whether a null logoUrl appears as logoUrl: null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GarroRexHighlightPartnerTagResponse)"
}
