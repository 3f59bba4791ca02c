/*
 * Reads and writes an OptionsMetadataResponse as a JSON object with a single parentTaxonomies
 * array, converting each element through a list adapter obtained from Moshi.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptionsMetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionsMetadataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parentTaxonomies")

    /**
     * Types.newParameterizedType builds List<ParentTaxonomyResponse> so that Moshi can choose an
     * element adapter; the raw List class alone would lose the element type.
     */
    private val nullableListOfParentTaxonomyResponseAdapter: JsonAdapter<List<ParentTaxonomyResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ParentTaxonomyResponse::class.java), emptySet(),
            "parentTaxonomies")

    /**
     * 45 is 21 for the prefix, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OptionsMetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionsMetadataResponse {
        reader.beginObject()
        // Stays null when the key is missing or holds JSON null; a repeated key keeps the last
        // list read.
        var parentTaxonomies: List<ParentTaxonomyResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parentTaxonomies = nullableListOfParentTaxonomyResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that this object's closing brace is consumed before
        // the caller reads on.
        reader.endObject()
        return OptionsMetadataResponse(
                parentTaxonomies = parentTaxonomies
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionsMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentTaxonomies")
        nullableListOfParentTaxonomyResponseAdapter.toJson(writer, value_.parentTaxonomies)
        writer.endObject()
    }
}
