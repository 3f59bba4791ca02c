/*
 * Converts MainCategoryResponse to and from JSON with Moshi. A single String? adapter reads and
 * writes both code and name; absent names stay null, and unknown ones are skipped.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MainCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MainCategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Branch numbers 0 and 1 are the positions of code and name in options. If a name is repeated,
     * its last value is kept.
     */
    override fun fromJson(reader: JsonReader): MainCategoryResponse {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainCategoryResponse(
                code = code,
                name = name
        )
    }

    /**
     * A null value throws. Otherwise both names are written every time, even when their values are
     * null.
     */
    override fun toJson(writer: JsonWriter, value: MainCategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length: 21 for GeneratedJsonAdapter(, 20 for MainCategoryResponse and 1
        // for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("MainCategoryResponse")
            append(')')
        }
    }
}
