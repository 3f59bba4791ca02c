/*
 * Reads and writes FilterOptionResponse as a JSON object with the keys code, description and
 * imageUrl, using Moshi adapters resolved once in the constructor and reused on every call.
 * fromJson consumes the whole object before building the result, so a required key that never
 * appeared is reported only after endObject. toJson always emits the three keys in the same order.
 * The nullable String adapter serves both description and imageUrl, since both are plain optional
 * strings.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOptionResponse>() {
    /**
     * selectName returns the position of the key in this table, so 0 is code, 1 description and 2
     * imageUrl; changing the order means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "imageUrl")
    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")
    override fun fromJson(reader: JsonReader): FilterOptionResponse? {
        var code: String? = null
        var description: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "code": null fails here at once, while an absent code fails later at
                // the constructor call; a repeated key simply overwrites the earlier value.
                0 -> code = this.codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> description = this.descriptionAdapter.fromJson(reader)
                2 -> imageUrl = this.descriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterOptionResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        this.descriptionAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FilterOptionResponse)"
}
