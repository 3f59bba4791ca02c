/*
 * Reads and writes ParentTaxonomiesResponse as a JSON object with one name key, handing the string
 * itself to Moshi's String adapter.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentTaxonomiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTaxonomiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParentTaxonomiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentTaxonomiesResponse {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "name" and -1 for any other key, which is skipped. A missing
            // key leaves name null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentTaxonomiesResponse(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: ParentTaxonomiesResponse?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name key is always written, even when its value is null.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
