/*
 * Converts AvailableDeliveryMode to and from a JSON object with Moshi. The constructor looks up
 * one String adapter and one Boolean adapter, and both directions pass every field through them.
 * fromJson reads the keys in any order into nullable locals. It builds the object only after the
 * closing brace, so all six fields must be present and non-null. toJson writes the fields in a
 * fixed order and rejects a null value.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableDeliveryModeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableDeliveryMode>() {

    /**
     * Each name's position is the index that fromJson's when matches on, so adding or reordering a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "content",
        "description",
        "isEnabled",
        "contentDescription",
    )

    /**
     * This one String adapter serves all five string fields. The "id" argument only labels the
     * field if Moshi's lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    /**
     * The reader must be positioned at an object, or beginObject throws before any field is read.
     */
    override fun fromJson(reader: JsonReader): AvailableDeliveryMode {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var content: String? = null
        var description: String? = null
        var isEnabled: Boolean? = null
        var contentDescription: String? = null
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index, or returns -1 without
            // consuming the key. A repeated key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull,
                // mid-object. A key that is absent is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                5 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    // An unknown key is skipped name first, then value. For example
                    // {"id":"a","extra":[1]} discards "extra" and its whole array, which keeps the
                    // reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor argument order, so if both id and type are missing, the
        // error names id.
        return AvailableDeliveryMode(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableDeliveryMode?) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the six keys in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvailableDeliveryMode)"
}
