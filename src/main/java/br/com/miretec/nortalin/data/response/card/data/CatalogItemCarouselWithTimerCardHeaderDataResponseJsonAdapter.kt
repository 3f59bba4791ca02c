/*
 * Converts between JSON objects and CatalogItemCarouselWithTimerCardHeaderDataResponse using
 * Moshi. fromJson reads the keys title, action and secondsLeft in any order, and toJson writes
 * them back in that fixed order. Each field goes to its own adapter, obtained from the Moshi
 * instance at construction. The options table maps key names to the indexes used in the parsing
 * loop. title and secondsLeft are required, while action may be absent or null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogItemCarouselWithTimerCardHeaderDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemCarouselWithTimerCardHeaderDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "secondsLeft")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val actionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    private val secondsLeftAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "secondsLeft")

    override fun fromJson(reader: JsonReader): CatalogItemCarouselWithTimerCardHeaderDataResponse {
        var title: String? = null
        var action: String? = null
        var secondsLeft: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for any other
            // key. An unmatched key is skipped with its value, so unknown fields are ignored. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    action = actionAdapter.fromJson(reader)
                }
                2 -> {
                    secondsLeft = secondsLeftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondsLeft", "secondsLeft", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys fail here, only after the whole object has been consumed. For
        // {"title":"Sale","action":null} the loop ends with secondsLeft still null, so
        // missingProperty throws. For {"title":"Sale","secondsLeft":90} it builds a header with
        // action null.
        return CatalogItemCarouselWithTimerCardHeaderDataResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action,
            secondsLeft = secondsLeft ?: throw Util.missingProperty("secondsLeft", "secondsLeft", reader)
        )
    }

    override fun toJson(writer: JsonWriter, catalogItemCarouselWithTimerCardHeaderDataResponse: CatalogItemCarouselWithTimerCardHeaderDataResponse?) {
        if (catalogItemCarouselWithTimerCardHeaderDataResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, catalogItemCarouselWithTimerCardHeaderDataResponse.title)
        writer.name("action")
        actionAdapter.toJson(writer, catalogItemCarouselWithTimerCardHeaderDataResponse.action)
        writer.name("secondsLeft")
        secondsLeftAdapter.toJson(writer, catalogItemCarouselWithTimerCardHeaderDataResponse.secondsLeft)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(72).append("GeneratedJsonAdapter(").append("CatalogItemCarouselWithTimerCardHeaderDataResponse").append(')').toString()
}
