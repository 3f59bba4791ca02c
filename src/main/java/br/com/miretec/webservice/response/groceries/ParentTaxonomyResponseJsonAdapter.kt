/*
 * Reads and writes ParentTaxonomyResponse as a JSON object with a single string field, name.
 * fromJson scans the object's keys and keeps the name in a local. It skips any other key together
 * with its value, and builds the response after endObject. A JSON null for name throws
 * unexpectedNull, and an object without name throws missingProperty, so every returned response
 * has a name.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ParentTaxonomyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParentTaxonomyResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParentTaxonomyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentTaxonomyResponse {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name", "name", reader
                    )
                    name = value
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParentTaxonomyResponse(
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ParentTaxonomyResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.endObject()
    }
}
