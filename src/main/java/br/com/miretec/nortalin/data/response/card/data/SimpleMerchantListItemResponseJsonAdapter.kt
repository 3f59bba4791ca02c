/*
 * Converts SimpleMerchantListItemResponse to and from a JSON object with the keys id, action,
 * imageUrl, name and subtitle. fromJson reads keys in any order, routes each one by its index in
 * options to one of two shared string adapters, and skips unknown keys. id and name must be
 * present and non-null, while the other three may be null or absent. toJson writes all five keys
 * in the declared order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleMerchantListItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleMerchantListItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "action", "imageUrl", "name", "subtitle")

    /**
     * Shared by id and name; the "id" argument only labels lookup errors. The adapter reads a JSON
     * null as null, so each read is checked right after.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One adapter serves action, imageUrl and subtitle, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "action")

    /**
     * 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SimpleMerchantListItemResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleMerchantListItemResponse {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} keeps
                    // "b".
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so {"name":"x"} fails here on id
        // before name is checked.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return SimpleMerchantListItemResponse(
            id = id,
            action = action,
            imageUrl = imageUrl,
            name = name,
            subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, response: SimpleMerchantListItemResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, response.subtitle)
        writer.endObject()
    }
}
