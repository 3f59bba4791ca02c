/*
 * Converts MosaicCardGridItemResponse to and from JSON with Moshi. fromJson reads six keys by
 * index into local variables and enforces two required fields, id and action. A JSON null for
 * either throws unexpectedNull inside the loop, and an absent key throws missingProperty when the
 * object is built. The four optional strings accept null or absence. toJson writes all six keys in
 * a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.home.mosaic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MosaicCardGridItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MosaicCardGridItemResponse>() {
    /**
     * selectName returns 0 to 5 in this key order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "action", "title", "contentDescription", "imageUrl", "size"
    )
    /**
     * Used for the required id and action; their nullability is enforced by the explicit throws in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Same String type, but used for the four optional fields, whose nulls are accepted as they
     * are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): MosaicCardGridItemResponse {
        reader.beginObject()
        // Locals are nullable even for required fields so that a missing key can be detected after
        // the loop.
        var id: String? = null
        var action: String? = null
        var title: String? = null
        var contentDescription: String? = null
        var imageUrl: String? = null
        var size: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once, naming id in the JsonDataException.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                // A null or absent title simply stays null.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> contentDescription = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> size = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before action, so {"action":"b"} fails on id, while
        // {"id":"a","action":"b"} yields an item with four null optional fields.
        return MosaicCardGridItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            title = title,
            contentDescription = contentDescription,
            imageUrl = imageUrl,
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, response: MosaicCardGridItemResponse?) {
        // Null input throws rather than writing JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls in the optional fields are passed to the adapter, so all six keys are always
        // written.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, response.contentDescription)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("size")
        nullableStringAdapter.toJson(writer, response.size)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(")
            .append("MosaicCardGridItemResponse").append(')').toString()
}
