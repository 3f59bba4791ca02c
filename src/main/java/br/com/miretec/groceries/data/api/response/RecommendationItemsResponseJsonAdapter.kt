/*
 * Converts RecommendationItemsResponse to and from a JSON object with a single required "items"
 * array, and hands each element to the MenuItemResponse adapter that Moshi supplies. fromJson
 * walks the object's names once and keeps the last "items" value it sees. It builds the result
 * only after endObject, so a missing key fails only after the whole object has been consumed.
 * toJson writes the same single key back.
 */
package br.com.miretec.groceries.data.api.response

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class RecommendationItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationItemsResponse>() {
    /**
     * Name table for selectName: index 0 is "items", and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val itemsAdapter: JsonAdapter<List<MenuItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): RecommendationItemsResponse {
        var items: List<MenuItemResponse>? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only
                // when the result is built below.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationItemsResponse(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * A null response throws instead of writing JSON null, so callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: RecommendationItemsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, response.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationItemsResponse)"
}
