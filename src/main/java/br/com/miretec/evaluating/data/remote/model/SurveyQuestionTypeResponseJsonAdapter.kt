/*
 * Reads and writes a question type as a JSON object with the string keys "id" and "key". fromJson
 * accepts the keys in any order, skips unknown ones and throws if either value is null or missing.
 * It builds the SurveyQuestionTypeResponse only after the closing brace. toJson writes "id" then
 * "key".
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SurveyQuestionTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyQuestionTypeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "key")

    /**
     * One String adapter serves both the id and the key fields.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 48 is the exact length: the 21-character prefix, the 26-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("SurveyQuestionTypeResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SurveyQuestionTypeResponse {
                var builderId: String? = null
                var builderKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> builderId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> builderKey = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("key", "key", reader)
            }
        }
        reader.endObject()
        return SurveyQuestionTypeResponse(
            id = builderId ?: throw missingProperty("id", "id", reader),
            key = builderKey ?: throw missingProperty("key", "key", reader),
                )
    }

    override fun toJson(writer: JsonWriter, response: SurveyQuestionTypeResponse?) {
        // A null value cannot be written as an object, so this throws, and the message points the
        // caller to nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, response.id)
        writer.name("key")
        idAdapter.toJson(writer, response.key)
        writer.endObject()
    }
}
