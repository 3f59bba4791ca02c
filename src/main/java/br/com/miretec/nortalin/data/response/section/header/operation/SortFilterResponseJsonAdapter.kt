/*
 * Converts SortFilterResponse to and from a JSON object with the keys sortOptions and selected.
 * fromJson reads the object in one pass, hands each value to the list or string adapter stored as
 * a field, and checks required fields only after the object closes. toJson writes both keys in a
 * fixed order. The type property is never read or written, so an incoming type key is skipped.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class SortFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sortOptions", "selected")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        kotlin.String::class.java), emptySet(), "sortOptions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(),
        "selected")

    public override fun fromJson(reader: JsonReader): SortFilterResponse {
        var sortOptions: List<String>? = null
        var selected: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for sortOptions fails here at once, while a missing key fails
                // only when the object is built below.
                0 -> sortOptions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sortOptions", "sortOptions", reader)
                1 -> selected = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SortFilterResponse(
            sortOptions = sortOptions ?: throw Util.missingProperty("sortOptions", "sortOptions", reader),
            selected = selected
        )
    }

    public override fun toJson(writer: JsonWriter, response: SortFilterResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sortOptions")
        listOfStringAdapter.toJson(writer, response.sortOptions)
        writer.name("selected")
        stringAdapter.toJson(writer, response.selected)
        writer.endObject()
    }

    /**
     * Capacity 40 matches the output: 21 characters of prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SortFilterResponse").append(')')
        }
}
