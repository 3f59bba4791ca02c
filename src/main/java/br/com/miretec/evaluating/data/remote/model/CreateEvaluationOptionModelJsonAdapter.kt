/*
 * Reads and writes a CreateEvaluationOptionModel as a JSON object with the fields id and value.
 * fromJson walks the object once, stores each known field in a local slot chosen by its name
 * index, and skips unknown names. It builds the model only after endObject, so a missing or null
 * field fails with an error that carries the reader path. toJson writes both fields in a fixed
 * order through one shared string adapter.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateEvaluationOptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEvaluationOptionModel>() {

    override fun toString(): String = "GeneratedJsonAdapter(CreateEvaluationOptionModel)"

    /**
     * The order here fixes the when branches: 0 is id and 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    /**
     * One String adapter serves both fields, and the trailing name is used only in error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreateEvaluationOptionModel {
        var id: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)}
                1 -> {
                    value_ = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)}
                else -> {
                    // Unknown keys are consumed whole so the loop stays aligned, e.g.
                    // {"id":"a","x":[1],"value":"b"} still yields id a and value b.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent leaves its slot null and fails here, while an explicit JSON null
        // has already failed inside the loop.
        return CreateEvaluationOptionModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvaluationOptionModel?) {
        // Null input is rejected rather than written as JSON null, and wrapping the adapter with
        // nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
