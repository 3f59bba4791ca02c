/*
 * Converts TaxonomiesCategoriesResponse to and from a JSON object. The four string fields share
 * one String adapter, and parentTaxonomies goes through a list adapter whose elements use the
 * ParentTaxonomiesResponse adapter.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxonomiesCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxonomiesCategoriesResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson (id 0
     * through parentTaxonomies 4), so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "logoUrl",
        "parentTaxonomies")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "id")

    /**
     * Types.newParameterizedType builds the List<ParentTaxonomiesResponse> type, so Moshi returns
     * a collection adapter for it.
     */
    private val listOfParentTaxonomiesResponseAdapter: JsonAdapter<List<ParentTaxonomiesResponse>?> =
        moshi.adapter<List<ParentTaxonomiesResponse>?>(Types.newParameterizedType(List::class.java, ParentTaxonomiesResponse::class.java), emptySet(), "parentTaxonomies")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TaxonomiesCategoriesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxonomiesCategoriesResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var parentTaxonomies: List<ParentTaxonomiesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"7","extra":1,"name":"Milk"}, id becomes "7", extra is skipped, name
            // becomes "Milk", and description, logoUrl and parentTaxonomies stay null. A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> logoUrl = stringAdapter.fromJson(reader)
                4 -> parentTaxonomies = listOfParentTaxonomiesResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxonomiesCategoriesResponse(
            id = id,
            name = name,
            description = description,
            logoUrl = logoUrl,
            parentTaxonomies = parentTaxonomies
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxonomiesCategoriesResponse?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in the fixed order, with null fields written through their
        // adapters rather than left out.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("parentTaxonomies")
        listOfParentTaxonomiesResponseAdapter.toJson(writer, value.parentTaxonomies)
        writer.endObject()
    }
}
