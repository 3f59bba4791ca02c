/*
 * Converts ReplacementOptionsRequest to and from a JSON object with one nullable "mode" string,
 * and Moshi finds this adapter by its class name. fromJson walks the object's keys and keeps only
 * "mode". toJson writes that single field back.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ReplacementOptionsRequest].
 */
class ReplacementOptionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplacementOptionsRequest>() {
    /**
     * selectName returns 0 for "mode" and -1 for any other key, and those are the two branches
     * handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mode")

    override fun fromJson(reader: JsonReader): ReplacementOptionsRequest {
        reader.beginObject()
        var mode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing key and an explicit JSON null both leave mode null, so {} and
                    // {"mode":null} parse the same way.
                    mode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReplacementOptionsRequest(mode)
    }

    override fun toJson(writer: JsonWriter, request: ReplacementOptionsRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        nullableStringAdapter.toJson(writer, request.mode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReplacementOptionsRequest)"
}
