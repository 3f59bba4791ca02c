/*
 * Converts the top-level survey JSON object, with its "id" string and "questions" array, to and
 * from SurveyResponse. The questions array goes to a list adapter that parses each element as a
 * SurveyQuestionResponse, so an exception from any one question makes the whole survey fail to
 * parse. Keys may come in any order, unknown keys are skipped, and both keys must be present and
 * non-null. toJson writes "id" then "questions".
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SurveyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "questions")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val questionsAdapter: JsonAdapter<List<SurveyQuestionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SurveyQuestionResponse::class.java,
            ),
            emptySet(),
            "questions",
        )

    /**
     * 36 is the exact length: the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SurveyResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SurveyResponse {
                var builderId: String? = null
                var builderQuestions: List<SurveyQuestionResponse>? = null
        // beginObject expects the reader to be at the start of an object and throws otherwise, for
        // example if the body is a bare array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> builderId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> builderQuestions = questionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "questions",
                    "questions",
                    reader,
                )
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so a reader that
        // holds further values can go on from there.
        reader.endObject()
        return SurveyResponse(
            id = builderId ?: throw missingProperty("id", "id", reader),
            questions = builderQuestions ?: throw missingProperty("questions", "questions", reader),
                )
    }

    override fun toJson(writer: JsonWriter, response: SurveyResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, response.id)
        writer.name("questions")
        questionsAdapter.toJson(writer, response.questions)
        writer.endObject()
    }
}
