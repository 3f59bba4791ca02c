/*
 * Converts SelectedDeliveryMode to and from a JSON object whose four members id, type, content and
 * contentDescription are all required strings. fromJson matches each name against a fixed options
 * list, stores the value in a nullable local and ignores unknown names. After the object ends, it
 * fails on any member that never appeared and otherwise builds the data class. toJson emits the
 * four members in the same order. It refuses a null value instead of writing JSON null.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedDeliveryModeJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedDeliveryMode>() {

    /**
     * The branch indices in fromJson depend on this order: 0 id, 1 type, 2 content, 3
     * contentDescription.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "content", "contentDescription")

    /**
     * One String adapter is shared by all four members. The "id" passed here only names the
     * property in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SelectedDeliveryMode {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var content: String? = null
        var contentDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any member throws at once, while unknown keys such as "extra": 5
                // are skipped below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> contentDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":"1","type":"t","content":"c"}, the check fails on contentDescription with a
        // JsonDataException.
        return SelectedDeliveryMode(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty(
                    "contentDescription", "contentDescription", reader)
        )
    }

    /**
     * Nullable input is accepted only to match JsonAdapter's signature. Callers that need null
     * output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SelectedDeliveryMode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SelectedDeliveryMode"})"
}
