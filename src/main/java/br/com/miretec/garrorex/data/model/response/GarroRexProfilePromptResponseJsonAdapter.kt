/*
 * Reads and writes GarroRexProfilePromptResponse as a JSON object with nine optional keys. Three
 * shared adapters cover them: one nullable String adapter for the six string fields, one for the
 * image object and one for both buttons, each resolved once from Moshi at construction. fromJson
 * maps each key's options index to a local, skips unknown keys and leaves absent or null keys as
 * null, so it never fails for a missing field. Nested image and button objects are still parsed by
 * their own adapters, and any error they raise propagates. toJson writes all nine names in
 * declaration order.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarroRexProfilePromptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexProfilePromptResponse>() {
    /**
     * The index order here must match the when branches below, from 0 for type through 8 for
     * secondaryButton; reordering names without renumbering would route values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
        "subscriptionType", "timeToLive", "title", "subtitle", "image",
        "primaryButton", "secondaryButton")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val imageAdapter: JsonAdapter<GarroRexProfilePromptImageResponse?> =
        moshi.adapter(GarroRexProfilePromptImageResponse::class.java, emptySet(), "image")

    /**
     * One adapter handles both primaryButton and secondaryButton; if a button object lacks text,
     * that adapter throws and the whole prompt parse fails.
     */
    private val buttonAdapter: JsonAdapter<GarroRexProfilePromptButtonResponse?> =
        moshi.adapter(GarroRexProfilePromptButtonResponse::class.java, emptySet(),
            "primaryButton")

    override fun fromJson(reader: JsonReader): GarroRexProfilePromptResponse {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var subscriptionType: String? = null
        var timeToLive: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: GarroRexProfilePromptImageResponse? = null
        var primaryButton: GarroRexProfilePromptButtonResponse? = null
        var secondaryButton: GarroRexProfilePromptButtonResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"type":"banner","extra":1,"title":null} gives type "banner", skips
                // extra, and leaves title and every other field null.
                0 -> type = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> subscriptionType = stringAdapter.fromJson(reader)
                3 -> timeToLive = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> subtitle = stringAdapter.fromJson(reader)
                6 -> image = imageAdapter.fromJson(reader)
                7 -> primaryButton = buttonAdapter.fromJson(reader)
                8 -> secondaryButton = buttonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexProfilePromptResponse(
            type = type,
            id = id,
            subscriptionType = subscriptionType,
            timeToLive = timeToLive,
            title = title,
            subtitle = subtitle,
            image = image,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    /**
     * Null property values go through each adapter's null handling, so whether they appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GarroRexProfilePromptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("subscriptionType")
        stringAdapter.toJson(writer, value.subscriptionType)
        writer.name("timeToLive")
        stringAdapter.toJson(writer, value.timeToLive)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("primaryButton")
        buttonAdapter.toJson(writer, value.primaryButton)
        writer.name("secondaryButton")
        buttonAdapter.toJson(writer, value.secondaryButton)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GarroRexProfilePromptResponse")
        .append(')')
    }
}
