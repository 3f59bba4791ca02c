/*
 * Maps ContextMessageItemResponse to and from a JSON object holding backgroundColor,
 * contentDescription and text. All three are required non-null strings, read and written through
 * one shared String adapter. fromJson gathers the values by key in any order, ignores unknown keys
 * and constructs the result after the object closes. toJson emits the three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContextMessageItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextMessageItemResponse>() {
    /**
     * The option order gives backgroundColor index 0, contentDescription 1 and text 2; reordering
     * this list without changing the branches would swap fields.
     */
    private val options: Options = Options.of("backgroundColor", "contentDescription", "text")

    /**
     * This single adapter serves all three fields, since each one is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "backgroundColor")

    override fun fromJson(reader: JsonReader): ContextMessageItemResponse {
        var backgroundColor: String? = null
        var contentDescription: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundColor", "backgroundColor", reader)
                // Unlike in the carousel item, contentDescription is required here, so a JSON null
                // throws at once through unexpectedNull.
                1 -> contentDescription = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step when extra
                    // keys are present.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. For example, {"text":"Hi"} fails here with missingProperty
        // for backgroundColor, the first absent field that is checked.
        return ContextMessageItemResponse(
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                    "backgroundColor", reader),
            contentDescription = contentDescription ?: throw
                    Util.missingProperty("contentDescription", "contentDescription", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContextMessageItemResponse?) {
        // Null input is refused with NullPointerException before the writer is touched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 48 matches the exact length of the result: 21 prefix characters, 26 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ContextMessageItemResponse").append(')')
    }
}
