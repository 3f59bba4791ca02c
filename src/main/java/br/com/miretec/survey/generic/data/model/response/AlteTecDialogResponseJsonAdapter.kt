/*
 * Converts AlteTecDialogResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against options by index and hands the value to a per-field String adapter. Unknown
 * keys are skipped. After the object ends, a missing leaveButtonTitle raises an error, while a
 * missing image stays null.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlteTecDialogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecDialogResponse>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "leaveButtonTitle")
    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "image")
    private val leaveButtonTitleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "leaveButtonTitle")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AlteTecDialogResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlteTecDialogResponse {
        var image: String? = null
        var leaveButtonTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader)
                // An explicit JSON null for this required field fails here, before the
                // missing-property check.
                1 -> leaveButtonTitle = leaveButtonTitleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leaveButtonTitle",
                            "leaveButtonTitle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"image":"a"} ends with leaveButtonTitle still null, so this throws. A repeated
        // key keeps its last value.
        return AlteTecDialogResponse(image, leaveButtonTitle
            ?: throw Util.missingProperty("leaveButtonTitle", "leaveButtonTitle", reader))
    }

    override fun toJson(writer: JsonWriter, value: AlteTecDialogResponse?) {
        // Only non-null values are written, with both keys in a fixed order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("leaveButtonTitle")
        leaveButtonTitleAdapter.toJson(writer, value.leaveButtonTitle)
        writer.endObject()
    }
}
