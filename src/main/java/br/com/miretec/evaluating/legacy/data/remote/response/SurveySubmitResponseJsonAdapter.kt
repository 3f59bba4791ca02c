/*
 * Reads and writes a SurveySubmitResponse as a JSON object with the required keys answerId and
 * average. fromJson accepts them in any order, skips other keys, and throws when either one is
 * explicitly null or absent. toJson writes both in a fixed order. The average delegate is looked
 * up by the primitive double type.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused")
class SurveySubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SurveySubmitResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("answerId", "average")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "answerId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "average")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("SurveySubmitResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SurveySubmitResponse {
        reader.beginObject()
        var answerId: String? = null
        var average: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answerId = stringAdapter.fromJson(reader)
                    if (answerId == null) {
                        throw unexpectedNull("answerId", "answerId", reader)
                    }
                }
                1 -> {
                    // average is a Double, so a JSON integer such as 4 is stored as 4.0.
                    average = doubleAdapter.fromJson(reader)
                    if (average == null) {
                        throw unexpectedNull("average", "average", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"answerId":"a1"} the loop ends with average still null, so missingProperty names
        // average.
        return SurveySubmitResponse(
            answerId = answerId ?: throw missingProperty("answerId", "answerId", reader),
            average = average ?: throw missingProperty("average", "average", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SurveySubmitResponse?) {
        // Null input is refused outright rather than written as JSON null; wrap this adapter with
        // nullSafe() for that.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerId")
        stringAdapter.toJson(writer, response.answerId)
        writer.name("average")
        doubleAdapter.toJson(writer, response.average)
        writer.endObject()
    }
}
