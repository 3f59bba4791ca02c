/*
 * Converts between JSON objects and SurveyRuleResponse using Moshi. fromJson accepts the fields in
 * any order, matches names through a precomputed options table and skips unknown keys. It throws
 * if any of the four fields is an explicit JSON null or is absent. toJson writes the four fields
 * in a fixed order and rejects a null value. The string adapter serves id, targetId and action,
 * and the list adapter serves values.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SurveyRuleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyRuleResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is targetId, 2 is
     * action and 3 is values.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("id", "targetId", "action", "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "values")

    /**
     * Each field starts as null, so a field still null after the loop means its key never
     * appeared. A duplicate key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SurveyRuleResponse {
        var id: String? = null
        var targetId: String? = null
        var action: String? = null
        var values: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId",
                        "targetId", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                        "action", reader)
                3 -> values = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("values",
                        "values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is reported here, separately from an explicit null, which already failed inside
        // the loop.
        return SurveyRuleResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
                action = action ?: throw missingProperty("action", "action", reader),
                values = values ?: throw missingProperty("values", "values", reader)
        )
    }

    /**
     * Null is rejected rather than written, so callers that need nullable output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SurveyRuleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("targetId")
        stringAdapter.toJson(writer, value.targetId)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("values")
        listOfStringAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SurveyRuleResponse").append(')')
    }
}
