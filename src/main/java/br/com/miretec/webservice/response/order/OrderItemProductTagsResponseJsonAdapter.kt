/*
 * Converts OrderItemProductTagsResponse to and from a JSON object with keys group and tags using
 * Moshi. fromJson scans the keys once, parsing group as a string and tags as a string list, skips
 * anything else, and then requires both. toJson writes the two keys in that order.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class OrderItemProductTagsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderItemProductTagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "group")

    /**
     * The parameterized List<String> type makes Moshi supply its collection adapter, which reads a
     * JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "tags")

    /**
     * 50 is 21 prefix characters plus 28 for the class name plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OrderItemProductTagsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrderItemProductTagsResponse {
        var group: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                // An empty tags array is accepted; only an explicit null or an absent key fails.
                1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
            }
        }
        reader.endObject()
        // An absent group or tags throws missingProperty, and only after the whole object has been
        // consumed.
        return OrderItemProductTagsResponse(
                group = group ?: throw Util.missingProperty("group", "group", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader))
    }

    public override fun toJson(writer: JsonWriter, `value`: OrderItemProductTagsResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, `value`.group)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, `value`.tags)
        writer.endObject()
    }
}
