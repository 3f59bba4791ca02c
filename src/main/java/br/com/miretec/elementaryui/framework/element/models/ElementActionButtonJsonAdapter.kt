/*
 * Converts ElementActionButton to and from a JSON object with the keys "title" and "action", both
 * required. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * checks for missing fields only after endObject, and the nested action object is parsed by the
 * ElementAction adapter from Moshi. toJson writes title, then action.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElementActionButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ElementActionButton>() {

    /**
     * Index 0 is title and 1 is action, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val elementActionAdapter: JsonAdapter<ElementAction> =
        moshi.adapter(
            ElementAction::class.java,
            emptySet(),
            "action"
        )

    override fun toString(): String {
        // A capacity of 41 fits exactly: 21 characters for "GeneratedJsonAdapter(", 19 for
        // "ElementActionButton" and 1 for ")".
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ElementActionButton").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ElementActionButton {
        var title: String? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null title throws immediately; a repeated title key keeps the last value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A JSON null action also throws, so a parsed button always carries an action.
                1 -> action = elementActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // For a name not in options, both the name and its value are skipped to keep
                    // the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"Go"} leaves action null and throws missingProperty for "action".
        return ElementActionButton(title ?: throw Util.missingProperty("title", "title", reader),
            action ?: throw Util.missingProperty("action", "action", reader))
    }

    override fun toJson(writer: JsonWriter, button: ElementActionButton?) {
        if (button == null) {
            // Null input throws instead of emitting JSON null; callers must wrap with nullSafe()
            // for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, button.title)
        writer.name("action")
        elementActionAdapter.toJson(writer, button.action)
        writer.endObject()
    }
}
