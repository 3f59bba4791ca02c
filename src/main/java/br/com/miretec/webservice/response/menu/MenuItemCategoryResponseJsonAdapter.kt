/*
 * Reads and writes MenuItemCategoryResponse as a JSON object with the required string keys code
 * and name. A single string adapter, obtained from Moshi at construction, serves both keys.
 * fromJson gathers the keys into locals and skips unknown ones. It builds the response only after
 * endObject, so an absent key is reported once the object has been fully read.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuItemCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemCategoryResponse>()
{
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MenuItemCategoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItemCategoryResponse {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected immediately, while an absent key fails only when
                // the response is constructed below.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Both the name and the value of an unrecognized key are consumed, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MenuItemCategoryResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: MenuItemCategoryResponse?) {
        // Null input is refused; a caller that needs to write null must wrap this adapter with
        // nullSafe.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.endObject()
    }
}
