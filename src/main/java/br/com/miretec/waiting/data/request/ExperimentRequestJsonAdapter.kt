/*
 * Converts ExperimentRequest to and from a JSON object with the keys model_id and engine, using
 * one String adapter for both. Keys may arrive in any order and unknown ones are skipped. A null
 * or absent value for either key throws before any object is built.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExperimentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentRequest>() {
    /**
     * Option index 0 maps to model_id and index 1 to engine, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("model_id", "engine")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "modelId")

    /**
     * The capacity of 39 equals 21 prefix characters, 17 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExperimentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ExperimentRequest {
        var modelId: String? = null
        var engine: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modelId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modelId", "model_id", reader)

                1 -> engine = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("engine", "engine", reader)

                -1 -> {
                    // The unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The keys are checked in turn, so when both are absent the error names modelId.
        return ExperimentRequest(
            modelId = modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
            engine = engine ?: throw Util.missingProperty("engine", "engine", reader)
        )
    }

    /**
     * A null value throws; wrapping this adapter with nullSafe() lets null be written as JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: ExperimentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model_id")
        stringAdapter.toJson(writer, value.modelId)
        writer.name("engine")
        stringAdapter.toJson(writer, value.engine)
        writer.endObject()
    }
}
