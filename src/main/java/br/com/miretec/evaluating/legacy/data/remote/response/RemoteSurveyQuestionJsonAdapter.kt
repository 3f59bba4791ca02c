/*
 * Converts survey question JSON objects to RemoteSurveyQuestion instances and back using Moshi's
 * streaming reader and writer. The constructor looks up five delegate adapters once: string, boxed
 * Long, boxed Boolean, and two list types. fromJson and toJson reuse them for every field of
 * matching type. Reading collects each known key into a local, discards unknown keys, and builds
 * the object after the closing brace is consumed. Because every field is nullable, absent keys and
 * JSON nulls both end up as null. Writing emits the thirteen keys in a fixed order.
 */
package br.com.miretec.evaluating.legacy.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RemoteSurveyQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSurveyQuestion>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this exact order. Inserting or reordering a name without renumbering the branches
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templateUuid", "title", "description", "type",
        "order", "required", "options", "rules", "multiple", "comment", "visible", "category",
        "answers")

    /**
     * One adapter instance serves all five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "templateUuid")

    /**
     * The boxed Long type is requested so that Moshi's adapter accepts JSON null and returns null,
     * instead of failing as a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "required")

    /**
     * Used for both "options" and "answers", so both keys decode to lists of
     * RemoteSurveyQuestionOption.
     */
    private val nullableListOfRemoteSurveyQuestionOptionAdapter:
            JsonAdapter<List<RemoteSurveyQuestionOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RemoteSurveyQuestionOption::class.java), emptySet(), "options")

    private val nullableListOfRemoteSurveyQuestionRuleAdapter:
            JsonAdapter<List<RemoteSurveyQuestionRule>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RemoteSurveyQuestionRule::class.java), emptySet(), "rules")

    /**
     * The capacity 42 is exactly the length of the result: 21 characters of prefix, 20 of class
     * name, and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteSurveyQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteSurveyQuestion {
        // Locals start as null, so any key the JSON omits stays null in the built object.
        var templateUuid: String? = null
        var title: String? = null
        var description: String? = null
        var type: String? = null
        var order: Long? = null
        var required: Boolean? = null
        var options: List<RemoteSurveyQuestionOption>? = null
        var rules: List<RemoteSurveyQuestionRule>? = null
        var multiple: Boolean? = null
        var comment: Boolean? = null
        var visible: Boolean? = null
        var category: String? = null
        var answers: List<RemoteSurveyQuestionOption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value.
                    // Skipping the value also discards whole nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> templateUuid = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> type = this.nullableStringAdapter.fromJson(reader)
                4 -> order = this.nullableLongAdapter.fromJson(reader)
                5 -> required = this.nullableBooleanAdapter.fromJson(reader)
                6 -> options = this.nullableListOfRemoteSurveyQuestionOptionAdapter.fromJson(reader)
                7 -> rules = this.nullableListOfRemoteSurveyQuestionRuleAdapter.fromJson(reader)
                8 -> multiple = this.nullableBooleanAdapter.fromJson(reader)
                9 -> comment = this.nullableBooleanAdapter.fromJson(reader)
                10 -> visible = this.nullableBooleanAdapter.fromJson(reader)
                11 -> category = this.nullableStringAdapter.fromJson(reader)
                12 -> answers = this.nullableListOfRemoteSurveyQuestionOptionAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the reader just after this object, which enclosing
        // adapters such as a list adapter rely on.
        reader.endObject()

        return RemoteSurveyQuestion(
            templateUuid = templateUuid,
            title = title,
            description = description,
            type = type,
            order = order,
            required = required,
            options = options,
            rules = rules,
            multiple = multiple,
            comment = comment,
            visible = visible,
            category = category,
            answers = answers
        )
    }

    override fun toJson(writer: JsonWriter, question: RemoteSurveyQuestion?) {
        if (question == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether such a key appears as JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("templateUuid")
        this.nullableStringAdapter.toJson(writer, question.templateUuid)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, question.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, question.description)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, question.type)
        writer.name("order")
        this.nullableLongAdapter.toJson(writer, question.order)
        writer.name("required")
        this.nullableBooleanAdapter.toJson(writer, question.required)
        writer.name("options")
        this.nullableListOfRemoteSurveyQuestionOptionAdapter.toJson(writer, question.options)
        writer.name("rules")
        this.nullableListOfRemoteSurveyQuestionRuleAdapter.toJson(writer, question.rules)
        writer.name("multiple")
        this.nullableBooleanAdapter.toJson(writer, question.multiple)
        writer.name("comment")
        this.nullableBooleanAdapter.toJson(writer, question.comment)
        writer.name("visible")
        this.nullableBooleanAdapter.toJson(writer, question.visible)
        writer.name("category")
        this.nullableStringAdapter.toJson(writer, question.category)
        writer.name("answers")
        this.nullableListOfRemoteSurveyQuestionOptionAdapter.toJson(writer, question.answers)
        writer.endObject()
    }
}
