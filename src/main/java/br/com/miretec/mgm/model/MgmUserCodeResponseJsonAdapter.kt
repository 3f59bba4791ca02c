/*
 * Converts MgmUserCodeResponse to and from JSON with Moshi. Reading matches each key against a
 * prebuilt options table and hands the value to a nullable string adapter; writing emits the code
 * key and lets that adapter write its value.
 */
package br.com.miretec.mgm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MgmUserCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MgmUserCodeResponse>() {

    /**
     * selectName returns 0 for the code key and -1 for any other.
     */
    private val options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )

    override fun fromJson(reader: JsonReader): MgmUserCodeResponse {
        reader.beginObject()
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or JSON null leaves code null; a repeated key keeps its last
                // value.
                0 -> code = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Skipping both the unknown name and its value keeps the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmUserCodeResponse(code)
    }

    override fun toJson(writer: JsonWriter, value: MgmUserCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MgmUserCodeResponse").append(')')
    }
}
