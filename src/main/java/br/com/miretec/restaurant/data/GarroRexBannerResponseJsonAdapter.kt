/*
 * Reads and writes GarroRexBannerResponse as a JSON object with four required string fields:
 * image, title, action and priority. All four share one String adapter taken from the Moshi
 * instance. fromJson stores each field in a nullable local while it scans the object, and builds
 * the response only after endObject, so a missing field is detected once the whole object has been
 * read. toJson writes the same four names in a fixed order.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GarroRexBannerResponse>() {
    /**
     * selectName returns the index of the matching name in this list, and the when branches 0 to 3
     * rely on that order. Reordering the names here without changing the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "action", "priority")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): GarroRexBannerResponse {
        var image: String? = null
        var title: String? = null
        var action: String? = null
        var priority: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // value read earlier.
                0 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                3 -> priority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null; for example, an object without priority
        // throws here, naming priority.
        return GarroRexBannerResponse(
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarroRexBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("priority")
        stringAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GarroRexBannerResponse").append(')')
    }
}
