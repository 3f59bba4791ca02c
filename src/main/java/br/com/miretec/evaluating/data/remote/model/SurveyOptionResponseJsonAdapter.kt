/*
 * Reads and writes one survey option as a JSON object with the string keys "id" and "value", both
 * required and non-null. fromJson accepts the keys in any order, skips unknown ones and builds the
 * SurveyOptionResponse only after the closing brace, throwing if either value is missing. toJson
 * writes "id" then "value".
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SurveyOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyOptionResponse>() {
    /**
     * selectName returns a name's position in this list, so "id" maps to branch 0 and "value" to
     * branch 1 in fromJson; reordering the list without renumbering the branches would swap the
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for
     * "SurveyOptionResponse" and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SurveyOptionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SurveyOptionResponse {
                var builderId: String? = null
                var builderValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> builderId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> builderValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )
            }
        }
        reader.endObject()
        return SurveyOptionResponse(
            id = builderId ?: throw missingProperty("id", "id", reader),
            value = builderValue ?: throw missingProperty("value__", "value", reader),
                )
    }

    override fun toJson(writer: JsonWriter, response: SurveyOptionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("value")
        stringAdapter.toJson(writer, response.value)
        writer.endObject()
    }
}
