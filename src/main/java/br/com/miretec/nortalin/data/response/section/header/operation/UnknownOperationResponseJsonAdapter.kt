/*
 * Converts UnknownOperationResponse to and from a JSON object whose only field is type. fromJson
 * skips every other key, so any extra fields on an unrecognised operation are dropped. toJson
 * writes back the type key alone.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class UnknownOperationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownOperationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): UnknownOperationResponse {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null type fails at once, while an object without a type key fails
                // when the result is built; a repeated key keeps its last value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return UnknownOperationResponse(type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    public override fun toJson(writer: JsonWriter, response: UnknownOperationResponse?) {
        // A null response is refused rather than written as a JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.endObject()
    }

    /**
     * Capacity 46 is the prefix's 21 characters, plus 24 for the class name, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UnknownOperationResponse").append(')')
        }
}
