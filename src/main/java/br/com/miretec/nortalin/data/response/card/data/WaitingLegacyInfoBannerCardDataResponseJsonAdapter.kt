/*
 * Converts WaitingLegacyInfoBannerCardDataResponse to and from a JSON object. fromJson reads each
 * entry once. It matches the key by its index in options and decodes the value with the adapter
 * for that type. Unknown keys are skipped, and a repeated key overwrites the earlier value. title
 * and score are required, while the other five strings may be absent or null. toJson writes all
 * seven keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaitingLegacyInfoBannerCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WaitingLegacyInfoBannerCardDataResponse>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering or inserting a
     * name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle", "imageUrl", "contentDescription", "action", "position", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "score")

    override fun fromJson(reader: JsonReader): WaitingLegacyInfoBannerCardDataResponse {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var contentDescription: String? = null
        var action: String? = null
        var position: String? = null
        // Boxed so that null can mark a score key that never appeared in the object.
        var score: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title fails here at once, before the missing-key check that runs
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> contentDescription = nullableStringAdapter.fromJson(reader)
                4 -> action = nullableStringAdapter.fromJson(reader)
                5 -> position = nullableStringAdapter.fromJson(reader)
                6 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                        "score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first;
                    // skipValue then drops the whole value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is caught only here: an object that has a title but no score key gets through
        // the loop and then fails with a missing-property error for score.
        return WaitingLegacyInfoBannerCardDataResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                imageUrl = imageUrl,
                contentDescription = contentDescription,
                action = action,
                position = position,
                score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: WaitingLegacyInfoBannerCardDataResponse?) {
        if (response == null) {
            // Only a non-null instance can be written; callers that must write null have to wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still get their key written; whether those entries reach the output depends
        // on the writer's serializeNulls setting.
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, response.subtitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, response.contentDescription)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("position")
        nullableStringAdapter.toJson(writer, response.position)
        writer.name("score")
        intAdapter.toJson(writer, response.score)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WaitingLegacyInfoBannerCardDataResponse)"
    }
}
