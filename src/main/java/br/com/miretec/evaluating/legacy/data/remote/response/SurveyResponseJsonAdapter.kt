/*
 * Reads and writes a SurveyResponse as a JSON object whose single required key, survey, holds a
 * RemoteSurvey parsed by the delegate that the Moshi instance supplies. Other keys are skipped,
 * and a null or missing survey fails parsing.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class SurveyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("survey")

    private val remoteSurveyAdapter: JsonAdapter<RemoteSurvey> =
        moshi.adapter(RemoteSurvey::class.java, emptySet(), "survey")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SurveyResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SurveyResponse {
        reader.beginObject()
        var survey: RemoteSurvey? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    survey = remoteSurveyAdapter.fromJson(reader)
                    // A survey that is present but null fails here; an absent one is caught after
                    // endObject.
                    if (survey == null) {
                        throw unexpectedNull("survey", "survey", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {} the elvis throws missingProperty, so a parsed SurveyResponse
        // always holds a survey.
        return SurveyResponse(
            survey = survey ?: throw missingProperty("survey", "survey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SurveyResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("survey")
        remoteSurveyAdapter.toJson(writer, response.survey)
        writer.endObject()
    }
}
