/*
 * Reads and writes ScheduleOnlyAction as a JSON object with three required string members, using
 * Moshi's streaming reader and writer. fromJson gathers each member into a nullable local and
 * skips any name it does not know. Only after the closing brace does it check that all three
 * members arrived, and only then does it build the object. toJson writes the same three names in a
 * fixed order. One String adapter serves every member.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleOnlyActionJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleOnlyAction>() {

    /**
     * selectName returns the position of a name in this list, so 0 is action, 1 is description and
     * 2 is contentDescription. Reordering these names without changing the when branches would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "description", "contentDescription")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ScheduleOnlyAction {
        reader.beginObject()
        var action: String? = null
        var description: String? = null
        var contentDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in "action": null, throws a JsonDataException at once. If a
                // key repeats, the later value replaces the earlier one.
                0 -> action =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader)
                1 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> contentDescription =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription",
                        "contentDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName alone would leave the value unread, and the next selectName
                    // would then be called on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent members are reported only here, so {"action":"a","description":"d"} fails on
        // contentDescription.
        return ScheduleOnlyAction(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
                "contentDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleOnlyAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ScheduleOnlyAction"})"
}
