/*
 * Maps SmallBannerCardDataResponse to and from a four-key JSON object. fromJson scans keys in any
 * order and dispatches each by its position in options. id, imageUrl and title go through a
 * non-null string adapter and are checked twice: once for an explicit null and once for absence
 * after the object ends. action may be null or missing, and unknown keys are skipped. toJson emits
 * the keys in declared order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmallBannerCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmallBannerCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "imageUrl", "title", "action")

    /**
     * The "id" label only appears in lookup errors; imageUrl and title share this same adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "action")

    /**
     * 49 = 21 for the prefix + 27 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SmallBannerCardDataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SmallBannerCardDataResponse {
        var id: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    // For {"id":"1","imageUrl":null} this throws at the value, before title is
                    // ever reached.
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order id, imageUrl, title, so an empty object {} reports id first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return SmallBannerCardDataResponse(
            id = id,
            imageUrl = imageUrl,
            title = title,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, response: SmallBannerCardDataResponse?) {
        // A null response is rejected rather than written, and the message points to nullSafe()
        // for nullable use.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        // When action is null, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.endObject()
    }
}
