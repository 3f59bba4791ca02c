/*
 * Reads and writes ExperimentDetailRequest as a JSON object with the single key experiment1,
 * handing its value to Moshi's ExperimentRequest adapter. Reading skips unknown keys and throws
 * when experiment1 is null or absent; writing refuses a null request.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExperimentDetailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExperimentDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("experiment1")

    private val experimentRequestAdapter: JsonAdapter<ExperimentRequest> =
        moshi.adapter<ExperimentRequest>(
            ExperimentRequest::class.java,
            emptySet(), "experiment"
        )

    /**
     * The capacity of 45 is the exact text length: 21 characters for GeneratedJsonAdapter(, 23 for
     * the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExperimentDetailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ExperimentDetailRequest {
        var experiment: ExperimentRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated experiment1 key overwrites the earlier value, and an explicit JSON
                // null throws instead of leaving the field unset.
                0 -> experiment = experimentRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "experiment",
                        "experiment1",
                        reader
                    )

                -1 -> {
                    // After selectName returns -1 the unknown name is still unread, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves experiment null, which is reported as a missing
        // property rather than a null value.
        return ExperimentDetailRequest(
            experiment = experiment ?: throw Util.missingProperty(
                "experiment",
                "experiment1",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ExperimentDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experiment1")
        experimentRequestAdapter.toJson(writer, value.experiment)
        writer.endObject()
    }
}
