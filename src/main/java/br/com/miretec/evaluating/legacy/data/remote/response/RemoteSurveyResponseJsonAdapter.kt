/*
 * Reads and writes a RemoteSurveyResponse as a JSON object keyed templateUuid, version, comment
 * and answers. fromJson reads the keys in any order through the options table. It rejects an
 * explicit JSON null for the three non-null properties as soon as it is read, and once the object
 * closes it rejects any of them that never appeared. Only comment may be null or absent. toJson
 * writes the four keys in a fixed order, and answers goes through a list adapter built for
 * RemoteSurveyQuestionResponse elements.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class RemoteSurveyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSurveyResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("templateUuid", "version", "comment", "answers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "templateUuid")

    /**
     * This is the same String lookup as stringAdapter; whether null is allowed is decided in
     * fromJson, where only comment skips the null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val listOfRemoteSurveyQuestionResponseAdapter: JsonAdapter<List<RemoteSurveyQuestionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, RemoteSurveyQuestionResponse::class.java
            ),
            emptySet(), "answers"
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("RemoteSurveyResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RemoteSurveyResponse {
        reader.beginObject()
        var templateUuid: String? = null
        var version: String? = null
        var comment: String? = null
        var answers: List<RemoteSurveyQuestionResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    templateUuid = stringAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, which is a different error
                    // from the key being absent.
                    if (templateUuid == null) {
                        throw unexpectedNull("templateUuid", "templateUuid", reader)
                    }
                }
                1 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw unexpectedNull("version", "version", reader)
                    }
                }
                2 -> comment = nullableStringAdapter.fromJson(reader)
                3 -> {
                    answers = listOfRemoteSurveyQuestionResponseAdapter.fromJson(reader)
                    if (answers == null) {
                        throw unexpectedNull("answers", "answers", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so for {"version":"1"} the error names
        // templateUuid even though answers is missing too.
        return RemoteSurveyResponse(
            templateUuid = templateUuid ?: throw missingProperty(
                "templateUuid",
                "templateUuid",
                reader
            ),
            version = version ?: throw missingProperty("version", "version", reader),
            comment = comment,
            answers = answers ?: throw missingProperty("answers", "answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: RemoteSurveyResponse?) {
        // A null root value is refused, so callers that want null output must wrap this adapter
        // with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("templateUuid")
        stringAdapter.toJson(writer, response.templateUuid)
        writer.name("version")
        stringAdapter.toJson(writer, response.version)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, response.comment)
        writer.name("answers")
        listOfRemoteSurveyQuestionResponseAdapter.toJson(writer, response.answers)
        writer.endObject()
    }
}
