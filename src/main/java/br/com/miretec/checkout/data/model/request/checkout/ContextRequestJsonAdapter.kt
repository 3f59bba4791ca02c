/*
 * Converts a ContextRequest to and from JSON, mapping its deliveredByTags list to the single key
 * "tags" through a List<String> delegate obtained from Moshi. Reading ignores every other key, and
 * writing always emits the one name.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class ContextRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deliveredByTags")

    override fun fromJson(reader: JsonReader): ContextRequest {
        var deliveredByTags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key or a JSON null leaves deliveredByTags null, and a repeated key
                // keeps the last value; none of these raises an error.
                0 -> deliveredByTags = this.listOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContextRequest(deliveredByTags)
    }

    override fun toJson(writer: JsonWriter, value: ContextRequest?) {
        // A null value throws NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tags")
        this.listOfStringAdapter.toJson(writer, value?.deliveredByTags)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact result length: 21 for the prefix, 14 for "ContextRequest" and 1 for ')'.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("ContextRequest").append(')')
        return sb.toString()
    }
}
