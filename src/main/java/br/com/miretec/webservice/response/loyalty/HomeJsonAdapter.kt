/*
 * Converts Home to and from a JSON object with Moshi, using one String adapter for both
 * properties. fromJson collects title and successTitle in any order, skips unknown keys, and
 * builds Home only once the object closes; toJson writes both keys back in declaration order.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeJsonAdapter(moshi: Moshi) : JsonAdapter<Home>() {
    /**
     * Indexes 0 and 1 in this list are the branch numbers in fromJson's when.
     */
    private val options = JsonReader.Options.of("title", "successTitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Throws unexpectedNull for a JSON null value and missingProperty for an absent key. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Home {
        reader.beginObject()
        var title: String? = null
        var successTitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    successTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successTitle", "successTitle", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Home(
            title ?: throw Util.missingProperty("title", "title", reader),
            successTitle ?: throw Util.missingProperty("successTitle", "successTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Home?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("successTitle")
        stringAdapter.toJson(writer, value_.successTitle)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length of "GeneratedJsonAdapter(Home)".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Home").append(')')
    }
}
