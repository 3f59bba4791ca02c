/*
 * Maps Rules to and from a JSON object through Moshi. It reads title and items in any order and
 * writes them back with title first.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rules>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "title")
    /**
     * The list adapter is requested for the parameterized type List<String>, so Moshi reads each
     * array element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): Rules {
        reader.beginObject()
        var title: String? = null
        var items: List<String>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An items value of JSON null throws, while an empty array gives an empty list.
                1 -> items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped together with their values, so they never
                    // reach Rules.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared. An object with only title fails with missingProperty for
        // items.
        return Rules(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Rules?) {
        // Null is refused here; wrap this adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 27 matches the text's length: 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Rules").append(')')
    }
}
