/*
 * Converts SmallIconCardDataResponse to and from a JSON object with the keys id, action, title,
 * contentDescription and imageUrl. One String adapter is shared by the four required fields, and a
 * separate nullable one serves contentDescription. Both are looked up once, when the adapter is
 * built. fromJson collects values into nullable locals and checks the required ones after
 * endObject, so a missing key fails only after the whole object has been consumed. toJson writes
 * all five keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SmallIconCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmallIconCardDataResponse>() {

    /**
     * Positions 0 to 4 must line up with the when branches in fromJson. Reordering this list
     * without changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "title", "contentDescription", "imageUrl")

    /**
     * Reused for id, action, title and imageUrl. Any null it yields is turned into an error by the
     * elvis throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "contentDescription")

    public override fun fromJson(reader: JsonReader): SmallIconCardDataResponse {
        var id: String? = null
        var action: String? = null
        var title: String? = null
        var contentDescription: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null} stops here with an unexpected-null error naming id.
                // Leaving id out entirely instead reaches the missingProperty check after
                // endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                        reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                // contentDescription is the only field that may stay null, whether its key holds
                // null or is absent.
                3 -> contentDescription = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order id, action, title, imageUrl, so only the first
        // missing one is reported.
        return SmallIconCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contentDescription = contentDescription,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: SmallIconCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value write, which keeps the writer's
        // name/value pairing intact.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 47 is exactly the length of the built string: 21 prefix characters, 25 for the class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SmallIconCardDataResponse").append(')')
    }
}
