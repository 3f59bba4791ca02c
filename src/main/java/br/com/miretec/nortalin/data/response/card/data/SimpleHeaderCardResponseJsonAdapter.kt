/*
 * Converts SimpleHeaderCardResponse to and from JSON using two string adapters from the supplied
 * Moshi instance, one that allows null and one that rejects it. fromJson accepts keys in any order
 * and buffers each value in a nullable local. It builds the object only after the closing brace,
 * so the required title and id are checked last. toJson writes the four keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleHeaderCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleHeaderCardResponse>() {

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("SimpleHeaderCardResponse")
        append(')')
    }
    /**
     * These positions set the selectName indices used in fromJson: action 0, title 1,
     * contentDescription 2, id 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "title", "contentDescription", "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    override fun fromJson(reader: JsonReader): SimpleHeaderCardResponse {
        reader.beginObject()
        var action: String? = null
        var title: String? = null
        var contentDescription: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped with its value; if a key repeats, the last
            // value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = nullableStringAdapter.fromJson(reader)
                // An explicit null for title throws a JsonDataException naming the property and
                // the JSON path.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> contentDescription = nullableStringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A missing title or id throws here, while a missing action or contentDescription simply
        // stays null.
        return SimpleHeaderCardResponse(
            action,
            title ?: throw Util.missingProperty("title", "title", reader),
            contentDescription,
            id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SimpleHeaderCardResponse?) {
        if(response == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, response.contentDescription)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.endObject()
    }
}
