/*
 * Converts CreateEvaluationQuestionModel to and from a JSON object with the keys id, questionType
 * and options. The nested questionType object and the options array go to adapters taken from the
 * same Moshi instance, so their own rules on missing or null fields apply inside this one.
 * fromJson gathers the three fields in any order, ignores unknown keys, and constructs the model
 * only once all three are present.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateEvaluationQuestionModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEvaluationQuestionModel>() {

    override fun toString(): String = "GeneratedJsonAdapter(CreateEvaluationQuestionModel)"

    /**
     * Position in this list is the selectName result: 0 is id, 1 is questionType and 2 is options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "questionType", "options"
    )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val questionTypeAdapter: JsonAdapter<CreateEvaluationQuestionTypeModel> = moshi
        .adapter(CreateEvaluationQuestionTypeModel::class.java, emptySet(), "questionType")

    /**
     * The adapter is built for a parameterized List type so each element goes through the option
     * model adapter, and an empty array gives an empty list, which passes the null checks.
     */
    private val optionsAdapter: JsonAdapter<List<CreateEvaluationOptionModel>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, CreateEvaluationOptionModel::class.java), emptySet(),
            "options")

    override fun fromJson(reader: JsonReader): CreateEvaluationQuestionModel {
        var id: String? = null
        var questionType: CreateEvaluationQuestionTypeModel? = null
        var options: List<CreateEvaluationOptionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)}
                1 -> {
                    questionType = this.questionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionType", "questionType", reader)}
                2 -> {
                    // A JSON null for options fails here, while [] is accepted.
                    options = this.optionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)}
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may repeat, and the last value read for a key wins because each branch overwrites
        // its slot.
        return CreateEvaluationQuestionModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            questionType = questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvaluationQuestionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("questionType")
        this.questionTypeAdapter.toJson(writer, value_.questionType)
        writer.name("options")
        this.optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
