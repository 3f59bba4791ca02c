/*
 * Converts SelectedOptionRequest to and from JSON with a required "operation" string and an
 * optional "option" object. The "option" object is read by the ReplaceItemOptionRequest adapter
 * from Moshi. Unknown keys are skipped, and a repeated key keeps its last value. A missing or null
 * operation throws once the object has been read. An absent or null option simply stays null.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedOptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedOptionRequest>() {
    /**
     * Positions map to the when branches: 0 is "operation" and 1 is "option".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operation", "option")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "operation"
    )

    private val nullableReplaceItemOptionRequestAdapter: JsonAdapter<ReplaceItemOptionRequest?> =
        moshi.adapter(ReplaceItemOptionRequest::class.java, emptySet(), "option")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SelectedOptionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedOptionRequest {
        reader.beginObject()
        var operation: String? = null
        var option: ReplaceItemOptionRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "operation", "operation", reader
                )
                // No null check here: a null result is kept as-is, matching the nullable property.
                1 -> option = nullableReplaceItemOptionRequestAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // The operation check runs after endObject, so the key may sit anywhere in the object.
        return SelectedOptionRequest(
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
            option = option
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedOptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        // option is written even when null; the writer's serializeNulls setting decides whether
        // that pair is kept.
        writer.name("option")
        nullableReplaceItemOptionRequestAdapter.toJson(writer, value_.option)
        writer.endObject()
    }
}
