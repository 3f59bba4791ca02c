/*
 * Reads and writes TemplateImageResponse as a JSON object with the single optional key consumer.
 * Because consumer is nullable, fromJson never throws for a missing or null value. Both {} and
 * {"consumer":null} give consumer = null, and unknown keys are skipped.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [TemplateImageResponse].
 */
internal class TemplateImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("consumer")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "consumer")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TemplateImageResponse)"
    }

    override fun fromJson(reader: JsonReader): TemplateImageResponse {
        var consumer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is needed because the constructor accepts a null consumer.
                0 -> consumer = nullableStringAdapter.fromJson(reader)
                else -> { // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemplateImageResponse(consumer = consumer)
    }

    override fun toJson(writer: JsonWriter, response: TemplateImageResponse?) {
        // The response itself must be non-null; only its consumer field may be null when written.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumer")
        nullableStringAdapter.toJson(writer, response.consumer)
        writer.endObject()
    }
}
