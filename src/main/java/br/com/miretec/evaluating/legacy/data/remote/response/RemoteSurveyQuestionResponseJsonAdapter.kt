/*
 * Converts RemoteSurveyQuestionResponse to and from JSON, where all three fields are required and
 * non-null. Reading checks twice. An explicit JSON null fails at once through unexpectedNull, and
 * a key never seen fails through missingProperty after the object is closed. Both raise Moshi's
 * JsonDataException, so input that passes the checks always fills every field.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteSurveyQuestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSurveyQuestionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("templateUuid", "answers", "type")

    /**
     * Shared by templateUuid and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "templateUuid")

    private val listOfRemoteSurveyQuestionAnswerResponseAdapter:
            JsonAdapter<List<RemoteSurveyQuestionAnswerResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RemoteSurveyQuestionAnswerResponse::class.java), emptySet(), "answers")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RemoteSurveyQuestionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteSurveyQuestionResponse {
        var templateUuid: String? = null
        var answers: List<RemoteSurveyQuestionAnswerResponse>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"templateUuid":null} stops here before the remaining keys are
                // read.
                0 -> templateUuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "templateUuid", "templateUuid", reader)
                1 -> answers = this.listOfRemoteSurveyQuestionAnswerResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answers", "answers", reader)
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()

        // For example, {"templateUuid":"a","answers":[]} parses every key but fails here on type.
        // An empty answers list is accepted.
        return RemoteSurveyQuestionResponse(
            templateUuid = templateUuid ?: throw Util.missingProperty("templateUuid", "templateUuid",
                reader),
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: RemoteSurveyQuestionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No per-field null checks are needed when writing, since the properties are non-null
        // types.
        writer.beginObject()
        writer.name("templateUuid")
        this.stringAdapter.toJson(writer, response.templateUuid)
        writer.name("answers")
        this.listOfRemoteSurveyQuestionAnswerResponseAdapter.toJson(writer, response.answers)
        writer.name("type")
        this.stringAdapter.toJson(writer, response.type)
        writer.endObject()
    }
}
