/*
 * Converts ReplaceItemRequest to and from JSON with a required "patchRequestChangeId" string and
 * an optional "selectedOption" object. The "selectedOption" value goes to the
 * SelectedOptionRequest adapter from Moshi. Reading skips unknown keys, and later duplicates
 * overwrite earlier ones. A missing or null change id throws, while a missing or null selected
 * option leaves the field null. Writing emits both names in a fixed order.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplaceItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceItemRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("patchRequestChangeId", "selectedOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "patchRequestChangeId"
    )

    /**
     * Declared nullable to match the optional property; its result is stored without a null check.
     */
    private val nullableSelectedOptionRequestAdapter: JsonAdapter<SelectedOptionRequest?> =
        moshi.adapter(SelectedOptionRequest::class.java, emptySet(), "selectedOption")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReplaceItemRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReplaceItemRequest {
        reader.beginObject()
        var patchRequestChangeId: String? = null
        var selectedOption: SelectedOptionRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws; unlike selectedOption, this field has no null path.
                0 -> patchRequestChangeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "patchRequestChangeId", "patchRequestChangeId", reader
                )
                1 -> selectedOption = nullableSelectedOptionRequestAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // selectedOption needs no missing-key check: if the key never appeared, it stays null.
        return ReplaceItemRequest(
            patchRequestChangeId = patchRequestChangeId ?: throw Util.missingProperty(
                "patchRequestChangeId", "patchRequestChangeId", reader
            ), selectedOption = selectedOption
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patchRequestChangeId")
        stringAdapter.toJson(writer, value_.patchRequestChangeId)
        // The name is written even when the value is null; the writer's serializeNulls setting
        // decides whether that null pair appears in the output.
        writer.name("selectedOption")
        nullableSelectedOptionRequestAdapter.toJson(writer, value_.selectedOption)
        writer.endObject()
    }
}
