/*
 * Converts an AlteTecSelectableQuestionResponse to and from a JSON object whose two keys, question
 * and inputs, are both required and must not be null. fromJson fills nullable locals while it
 * scans, skips unknown keys, and checks that both keys were present after the object closes.
 * toJson always writes question first and then inputs.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlteTecSelectableQuestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecSelectableQuestionResponse>() {
    /**
     * Index 0 is question and 1 is inputs, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "inputs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")
    /**
     * The parameterized List type makes each array element decode through the AlteTecInputResponse
     * adapter.
     */
    private val inputsAdapter: JsonAdapter<List<AlteTecInputResponse>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, AlteTecInputResponse::class.java), emptySet(), "inputs")

    override fun fromJson(reader: JsonReader): AlteTecSelectableQuestionResponse {
        var question: String? = null
        var inputs: List<AlteTecInputResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // The unknown name is still pending after selectName, so it is skipped
                    // together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> question = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question", "question", reader))

                // An empty array is accepted as an empty list; only a JSON null is rejected here.
                1 -> inputs = (inputsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inputs", "inputs", reader))

            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, with
        // question checked before inputs.
        return AlteTecSelectableQuestionResponse(
                question = question ?: throw Util.missingProperty("question", "question", reader),
                inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: AlteTecSelectableQuestionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, response.question)
        writer.name("inputs")
        inputsAdapter.toJson(writer, response.inputs)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return StringBuilder(61).append("GeneratedJsonAdapter(").append("AlteTecSelectableQuestionResponse").append(')').toString()
    }
}
