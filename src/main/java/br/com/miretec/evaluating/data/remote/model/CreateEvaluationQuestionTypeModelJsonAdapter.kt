/*
 * Maps CreateEvaluationQuestionTypeModel to a JSON object with id and key, both required non-null
 * strings. fromJson loops over names, sends the known ones to the shared string adapter and skips
 * the rest, then builds the model after the object closes. toJson writes id and then key.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateEvaluationQuestionTypeModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateEvaluationQuestionTypeModel>() {

    override fun toString(): String = "GeneratedJsonAdapter(CreateEvaluationQuestionTypeModel)"

    /**
     * Branch 0 reads id and branch 1 reads key, matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreateEvaluationQuestionTypeModel {
        var id: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)}
                1 -> {
                    key = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)}
                else -> {
                    reader.skipName()
                    // Calling skipName before skipValue drops both the unknown key and its whole
                    // value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field fails here with its JSON name, e.g. {"id":"t1"} fails on key.
        return CreateEvaluationQuestionTypeModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvaluationQuestionTypeModel?) {
        // Writing null is refused, so callers that need JSON null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
