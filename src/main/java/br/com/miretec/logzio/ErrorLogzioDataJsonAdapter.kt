/*
 * Converts ErrorLogzioData to and from a JSON object keyed domain and debugDescription, the plain
 * field names rather than the dotted constants. Reading skips unknown keys and leaves missing ones
 * null; writing always emits both names.
 */
package br.com.miretec.logzio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorLogzioDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorLogzioData>() {
    /**
     * Option positions 0 and 1 are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domain", "debugDescription")
    /**
     * One String adapter serves both fields; "domain" is only the label Moshi puts in its error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "domain")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ErrorLogzioData").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorLogzioData {
        var domain: String? = null
        var debugDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means no option matched and that name is still unread, which is why skipName
            // comes before skipValue.
            when (reader.selectName(options)) {
                0 -> domain = nullableStringAdapter.fromJson(reader)
                1 -> debugDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorLogzioData(
            domain = domain,
            debugDescription = debugDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorLogzioData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("debugDescription")
        nullableStringAdapter.toJson(writer, value_.debugDescription)
        writer.endObject()
    }
}
