/*
 * Reads and writes FieldRequest as a JSON object with the string fields id and value. One String
 * adapter taken from Moshi serves both fields.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FieldRequest>() {
 
    /**
     * Pre-encoded names: selectName returns 0 for id, 1 for value and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")
 
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
 
    override fun fromJson(reader: JsonReader): FieldRequest {
        var id: String? = null
        var value: String? = null
 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. An absent key is caught after the loop
                // instead.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and its value so that unknown keys leave the reader in
                    // step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was never seen, construction throws a missing-property error. Key order
        // does not matter, and a repeated key keeps its last value.
        return FieldRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }
 
    override fun toJson(writer: JsonWriter, value_: FieldRequest?) {
        // toJson rejects null outright, and the output always writes id before value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
 
    /**
     * The capacity is 34 because "GeneratedJsonAdapter(" is 21 characters, "FieldRequest" is 12
     * and ")" is 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FieldRequest").append(')')
    }
}
