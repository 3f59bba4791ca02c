/*
 * Serializes and parses CreateEvaluationRequest, the outer object holding id, orderId and a
 * questions array. Each question is handed to the list adapter, which resolves the question
 * adapter and, through it, the type and option adapters. A bad field deep inside a question
 * therefore aborts the whole request parse. fromJson needs every top-level key present and
 * non-null, and toJson writes id, orderId and questions in that order.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateEvaluationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEvaluationRequest>() {

    override fun toString(): String = "GeneratedJsonAdapter(CreateEvaluationRequest)"

    /**
     * selectName returns 0, 1 or 2 from this list, or -1 for an unlisted key, which falls to the
     * else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "questions")

    /**
     * id and orderId share this adapter, and only the error messages differ through the names
     * passed at each call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val questionsAdapter: JsonAdapter<List<CreateEvaluationQuestionModel>> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java,
                CreateEvaluationQuestionModel::class.java),
            emptySet(),
            "questions")

    override fun fromJson(reader: JsonReader): CreateEvaluationRequest {
        var id: String? = null
        var orderId: String? = null
        var questions: List<CreateEvaluationQuestionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)}
                1 -> {
                    orderId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "orderId", reader)}
                2 -> {
                    // An empty questions array is valid and yields a request with no questions.
                    questions = this.questionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questions", "questions", reader)}
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"r1","questions":[]} fails here on orderId.
        return CreateEvaluationRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvaluationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("questions")
        this.questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
