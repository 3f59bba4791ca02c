/*
 * Reads and writes GarroRexProfilePromptButtonResponse as a JSON object with the keys text and
 * action. Text is mandatory: fromJson rejects both a JSON null value and a missing key for it,
 * while action may be absent or null. Unknown keys are skipped, and toJson writes both names in
 * the order text, action.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexProfilePromptButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexProfilePromptButtonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "action")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val actionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "action")

    override fun fromJson(reader: JsonReader): GarroRexProfilePromptButtonResponse {
        reader.beginObject()
        // Declared nullable so that a missing text can be detected after the loop, even though the
        // model field is non-null.
        var text: String? = null
        var action: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    // A JSON null for text fails at once with Moshi's unexpected-null error, which
                    // names the JSON path.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexProfilePromptButtonResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: GarroRexProfilePromptButtonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("GarroRexProfilePromptButtonResponse")
        .append(')')
    }
}
