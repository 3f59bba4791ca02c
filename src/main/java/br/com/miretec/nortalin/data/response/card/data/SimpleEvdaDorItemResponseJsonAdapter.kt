/*
 * Reads and writes SimpleEvdaDorItemResponse as a flat JSON object of seven keys using Moshi. Four
 * delegate adapters are taken from the Moshi instance once at construction and shared by fromJson
 * and toJson: required strings, optional strings, the required available flag and the optional
 * isFavorite flag. fromJson gathers values into nullable locals in any key order and checks the
 * required fields only after the object ends. toJson writes every key back in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleEvdaDorItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleEvdaDorItemResponse>() {
    /**
     * Positions 0 to 6 in this list are the cases handled by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "action",
        "imageUrl",
        "name",
        "available",
        "subtitle",
        "isFavorite"
    )

    /**
     * Serves both id and name; a null read for either is rejected by the throws in fromJson.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by action, imageUrl and subtitle, each of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "available")

    /**
     * javaObjectType asks for the boxed Boolean, unlike the primitive type behind booleanAdapter,
     * so a JSON null reads as null here.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    override fun fromJson(reader: JsonReader): SimpleEvdaDorItemResponse {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        // Kept nullable so that a missing available key can be told apart from false.
        var available: Boolean? = null
        var subtitle: String? = null
        var isFavorite: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped name and value together; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id, name or available throws unexpectedNull as soon as it
                // is read, whereas the optional keys simply store null.
                0 -> id = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> available = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available", "available", reader)
                5 -> subtitle = nullableStringAdapter.fromJson(reader)
                6 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is consumed; for example
        // {"name":"a","available":true} reads fully and then fails with missingProperty for id.
        return SimpleEvdaDorItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action,
            imageUrl = imageUrl,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            subtitle = subtitle,
            isFavorite = isFavorite
        )
    }

    /**
     * Every one of the seven keys is written in declaration order; null optional values go to
     * their adapters, and the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: SimpleEvdaDorItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        nonNullStringAdapter.toJson(writer, value.name)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    /**
     * Capacity 56 exceeds the 47-character result.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SimpleEvdaDorItemResponse").append(')')
    }
}
