/*
 * Reads and writes a QuavoNorBalanceMigrationResponse whose only JSON key is id, a non-null
 * String. Any other key in the input is skipped, and the output holds just id.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuavoNorBalanceMigrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorBalanceMigrationResponse>() {

    /**
     * With a single option, selectName yields 0 for id and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): QuavoNorBalanceMigrationResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // skipName moves past the unknown key and skipValue past its value, so the
                    // reader is left at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with id still null and throws missingProperty.
        return QuavoNorBalanceMigrationResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuavoNorBalanceMigrationResponse?) {
        // Null input throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("QuavoNorBalanceMigrationResponse")
        append(')')
    }
}
