/*
 * Converts TaxonomiesDataResponse to and from a JSON object whose only known key is categories.
 * Each element is delegated to the TaxonomiesCategoriesResponse adapter through a list adapter.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxonomiesDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxonomiesDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    /**
     * The parameterized List type lets Moshi supply a collection adapter, which decodes each array
     * element as a category.
     */
    private val listOfTaxonomiesCategoriesResponseAdapter: JsonAdapter<List<TaxonomiesCategoriesResponse>?> =
        moshi.adapter<List<TaxonomiesCategoriesResponse>?>(Types.newParameterizedType(List::class.java, TaxonomiesCategoriesResponse::class.java), emptySet(), "categories")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TaxonomiesDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxonomiesDataResponse {
        var categories: List<TaxonomiesCategoriesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "categories", and -1 skips any other key with its whole value.
                // Without the key, categories stays null rather than empty.
                0 -> categories = listOfTaxonomiesCategoriesResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxonomiesDataResponse(
            categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxonomiesDataResponse?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        // The categories key is always written, even when the list is null.
        listOfTaxonomiesCategoriesResponseAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
