/*
 * Converts ProductTagsResponse to and from a JSON object with required group and tags keys. Moshi
 * supplies a String adapter and a List<String> adapter built from a parameterized type. fromJson
 * feeds each matched key's value to one of them. A null value fails at its key, and an absent key
 * fails once the object is closed.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductTagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "group")

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    /**
     * 41 characters: 21 of prefix, 19 of type name, one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductTagsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductTagsResponse {
        var group: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
                    reader)
                1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                    "tags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits for endObject so a key appearing anywhere in the object counts; only
        // then are absent keys reported.
        return ProductTagsResponse(group = group ?: throw Util.missingProperty("group", "group",
            reader), tags = tags ?: throw Util.missingProperty("tags", "tags", reader))
    }

    override fun toJson(writer: JsonWriter, response: ProductTagsResponse?) {
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, response.group)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, response.tags)
        writer.endObject()
    }
}
