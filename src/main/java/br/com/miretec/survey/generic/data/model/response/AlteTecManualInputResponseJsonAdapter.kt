/*
 * Converts an AlteTecManualInputResponse to and from a JSON object with the keys message, hint and
 * isFillingRequired, all three required and non-null. Reading scans the object once, stores each
 * known key in a nullable local, skips any other key, and builds the data class only after the
 * object closes. Writing always emits all three keys in a fixed order. The value adapters are
 * fetched from Moshi once, when the adapter is built, and reused on every call.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlteTecManualInputResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecManualInputResponse>() {

    /**
     * The position of each name sets the index that selectName returns (0 message, 1 hint, 2
     * isFillingRequired), so reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "hint", "isFillingRequired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isFillingRequired")

    /**
     * A null local means the key has not been seen yet; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AlteTecManualInputResponse {
        var message: String? = null
        var hint: String? = null
        var isFillingRequired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // that branch must skip both the name and its value.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once with unexpectedNull, while a key that
                // is absent is only reported after endObject, as a missing property.
                0 -> message = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader))
                1 -> hint = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hint", "hint", reader))
                2 -> isFillingRequired = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFillingRequired",
                                "isFillingRequired", reader))
            }
        }
        reader.endObject()
        // Any local still null means its key never appeared, for example
        // {"message":"a","hint":"b"} throws missingProperty for isFillingRequired.
        return AlteTecManualInputResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                hint = hint ?: throw Util.missingProperty("hint", "hint", reader),
                isFillingRequired = isFillingRequired
                        ?: throw Util.missingProperty("isFillingRequired", "isFillingRequired",
                                reader)
        )
    }

    /**
     * A null response is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, response: AlteTecManualInputResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, response.message)
        writer.name("hint")
        stringAdapter.toJson(writer, response.hint)
        writer.name("isFillingRequired")
        booleanAdapter.toJson(writer, response.isFillingRequired)
        writer.endObject()
    }

    /**
     * The 54 is only the builder's starting capacity and does not limit the result, which is the
     * fixed label GeneratedJsonAdapter(AlteTecManualInputResponse).
     */
    override fun toString(): kotlin.String {
        return StringBuilder(54).append("GeneratedJsonAdapter(").append("AlteTecManualInputResponse").append(')').toString()
    }
}
