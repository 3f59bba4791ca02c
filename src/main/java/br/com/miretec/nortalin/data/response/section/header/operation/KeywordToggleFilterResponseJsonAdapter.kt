/*
 * Maps KeywordToggleFilterResponse to and from a JSON object with five keys, of which text, param
 * and value must be present and non-null, while isSelected and imageUrl may be missing or null.
 * fromJson reads keys in any order and stores each in a local. It checks the required ones only
 * after endObject, then passes all five to the constructor. toJson writes the same five keys in
 * declaration order. The adapters are built once per instance and shared across calls.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeywordToggleFilterResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeywordToggleFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "param", "value",
            "isSelected", "imageUrl")
    /**
     * This non-null String adapter also decodes and encodes param and value, as all three share
     * the same type and nullability.
     */
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")
    private val isSelectedAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")
    override fun fromJson(reader: JsonReader): KeywordToggleFilterResponse? {
        var text: String? = null
        var param: String? = null
        var value_: String? = null
        var isSelected: Boolean? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> text = this.textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> param = this.textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("param_",
                        "param", reader)
                // For example {"text":"Vegan","param":"tag","value":null} stops here with an
                // unexpected-null error naming value, before the rest of the object is read.
                2 -> value_ = this.textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                3 -> isSelected = this.isSelectedAdapter.fromJson(reader)
                4 -> imageUrl = this.imageUrlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is caught here: {"text":"Vegan","param":"tag"} passes the loop but leaves value_
        // null, so missingProperty is thrown; isSelected and imageUrl just stay null.
        return KeywordToggleFilterResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            param = param ?: throw Util.missingProperty("param_", "param", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            isSelected = isSelected,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeywordToggleFilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.textAdapter.toJson(writer, value_.text)
        writer.name("param")
        this.textAdapter.toJson(writer, value_.param)
        writer.name("value")
        this.textAdapter.toJson(writer, value_.value)
        writer.name("isSelected")
        this.isSelectedAdapter.toJson(writer, value_.isSelected)
        writer.name("imageUrl")
        this.imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KeywordToggleFilterResponse)"
}
