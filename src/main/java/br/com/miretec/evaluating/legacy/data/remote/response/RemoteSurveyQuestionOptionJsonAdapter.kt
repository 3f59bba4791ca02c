/*
 * Reads and writes RemoteSurveyQuestionOption objects with Moshi's streaming API, matching keys by
 * their position in the options list. It delegates to a shared nullable String adapter and a boxed
 * Long adapter. All four fields are nullable, so missing keys and JSON nulls both yield null,
 * while unknown keys are skipped.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RemoteSurveyQuestionOptionJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSurveyQuestionOption>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so the order must stay in step with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "value", "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "order")

    /**
     * 48 is the exact result length: 21 for the prefix, 26 for the class name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RemoteSurveyQuestionOption").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteSurveyQuestionOption {
        var title: String? = null
        var id: String? = null
        var value: String? = null
        var order: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name in place, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> id = this.nullableStringAdapter.fromJson(reader)
                2 -> value = this.nullableStringAdapter.fromJson(reader)
                3 -> order = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return RemoteSurveyQuestionOption(
            title = title,
            id = id,
            value = value,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, option: RemoteSurveyQuestionOption?) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order regardless of the order they had in the input.
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, option.title)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, option.id)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, option.value)
        writer.name("order")
        this.nullableLongAdapter.toJson(writer, option.order)
        writer.endObject()
    }
}
