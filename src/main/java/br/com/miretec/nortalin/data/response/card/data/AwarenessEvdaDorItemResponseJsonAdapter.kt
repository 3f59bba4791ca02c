/*
 * Converts one JSON object to and from AwarenessEvdaDorItemResponse with Moshi. fromJson matches
 * each name to its index in the options table, passes the value to the adapter for its type, keeps
 * it in a local variable, and builds the response only after the object closes. toJson writes the
 * eight fields in the same fixed order. id, action, contentImageUrl and logoImageUrl are required
 * and non-null, so an explicit null or an absent name throws. title, description,
 * contentDescription and isAvailable accept null or absence.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwarenessEvdaDorItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwarenessEvdaDorItemResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns, so reordering
     * the list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "action", "contentImageUrl", "logoImageUrl", "title", "description", "contentDescription", "isAvailable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType selects the boxed Boolean, whose Moshi adapter lets a JSON null through as
     * null, matching the nullable isAvailable field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAvailable")

    override fun fromJson(reader: JsonReader): AwarenessEvdaDorItemResponse {
        var id: String? = null
        var action: String? = null
        var contentImageUrl: String? = null
        var logoImageUrl: String? = null
        var title: String? = null

        // beginObject() opens the JSON object, endObject() below closes it
        reader.beginObject()
        var description: String? = null
        var contentDescription: String? = null
        var isAvailable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present but null value for a required name throws here via unexpectedNull; an
                // absent name is caught later by missingProperty.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                2 -> contentImageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentImageUrl",
                        "contentImageUrl", reader)
                3 -> logoImageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoImageUrl",
                        "logoImageUrl", reader)
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> description = this.nullableStringAdapter.fromJson(reader)
                6 -> contentDescription = this.nullableStringAdapter.fromJson(reader)
                7 -> isAvailable = this.booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only now, after the whole object has been read, so names may
        // arrive in any order; a name that appears twice keeps its last value.
        return AwarenessEvdaDorItemResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action ?: throw Util.missingProperty("action", "action",
                        reader),
                contentImageUrl = contentImageUrl ?: throw Util.missingProperty("contentImageUrl",
                        "contentImageUrl", reader),
                logoImageUrl = logoImageUrl ?: throw Util.missingProperty("logoImageUrl",
                        "logoImageUrl", reader),
                title = title,
                description = description,
                contentDescription = contentDescription,
                isAvailable = isAvailable)
    }

    override fun toJson(writer: JsonWriter, value: AwarenessEvdaDorItemResponse?) {
        // A null value has no object form here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject() opens the JSON object, name() writes each name, endObject() closes the object
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("action")
        this.stringAdapter.toJson(writer, value.action)
        writer.name("contentImageUrl")
        this.stringAdapter.toJson(writer, value.contentImageUrl)
        writer.name("logoImageUrl")
        this.stringAdapter.toJson(writer, value.logoImageUrl)
        writer.name("title")
        // Whether a null title comes out as a JSON null or is dropped with its name depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("contentDescription")
        this.nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("isAvailable")
        this.booleanAdapter.toJson(writer, value.isAvailable)
        writer.endObject()
    }

    /**
     * Labels the adapter in logs and debugging output; the buildString argument only sets the
     * starting buffer capacity.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
                .append("AwarenessEvdaDorItemResponse")
                .append(')')
    }
}
