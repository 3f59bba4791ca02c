/*
 * Reads and writes a RemoteSurveyQuestionRule as a JSON object with the keys targetQuestionId,
 * conditionOptions and action. fromJson matches each key to an index in the options table, hands
 * the value to a string or list delegate taken from the Moshi instance at construction, and skips
 * unknown keys. None of the keys is required. toJson writes all three keys in a fixed order, null
 * values included.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RemoteSurveyQuestionRuleJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSurveyQuestionRule>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names means
     * reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("targetQuestionId", "conditionOptions", "action")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "targetQuestionId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "conditionOptions"
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("RemoteSurveyQuestionRule")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RemoteSurveyQuestionRule {
        reader.beginObject()
        var targetQuestionId: String? = null
        var conditionOptions: List<String?>? = null
        var action: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> targetQuestionId = nullableStringAdapter.fromJson(reader)
                1 -> conditionOptions = nullableListOfStringAdapter.fromJson(reader)
                2 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both calls, because skipping only the name would leave
                    // its value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its property null, so an empty object yields a rule
        // with all three fields null.
        return RemoteSurveyQuestionRule(
            targetQuestionId = targetQuestionId,
            conditionOptions = conditionOptions,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, rule: RemoteSurveyQuestionRule?) {
        if (rule == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetQuestionId")
        nullableStringAdapter.toJson(writer, rule.targetQuestionId)
        writer.name("conditionOptions")
        nullableListOfStringAdapter.toJson(writer, rule.conditionOptions)
        writer.name("action")
        nullableStringAdapter.toJson(writer, rule.action)
        writer.endObject()
    }
}
