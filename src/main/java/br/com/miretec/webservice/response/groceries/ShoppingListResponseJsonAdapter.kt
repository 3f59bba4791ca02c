/*
 * Converts ShoppingListResponse to and from a JSON object with two list fields, items and
 * unavailableItems. Each list has its own adapter, built from a parameterized List type, which
 * reads elements through the element type's adapter. Unlike the pagination adapter, neither field
 * is required: an absent key and a JSON null both leave the field null, and there is no
 * missingProperty check. toJson writes both keys every time and emits null for a missing list, so
 * a round trip turns an absent key into an explicit null.
 */
package br.com.miretec.webservice.response.groceries

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShoppingListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShoppingListResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "unavailableItems")

    /**
     * Types.newParameterizedType builds the List<MenuItemResponse> type at runtime, because
     * List::class.java alone carries no element type.
     */
    private val nullableListOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MenuItemResponse::class.java), emptySet(), "items"
        )

    private val nullableListOfUnavailableShoppingListItemsResponseAdapter:
        JsonAdapter<List<UnavailableShoppingListItemsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                UnavailableShoppingListItemsResponse::class.java
            ), emptySet(), "unavailableItems"
        )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ShoppingListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ShoppingListResponse {
        var items: List<MenuItemResponse>? = null
        var unavailableItems: List<UnavailableShoppingListItemsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> items = nullableListOfMenuItemResponseAdapter.fromJson(reader)
                1 -> unavailableItems = nullableListOfUnavailableShoppingListItemsResponseAdapter.fromJson(
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShoppingListResponse(
            items = items,
            unavailableItems = unavailableItems
        )
    }

    override fun toJson(writer: JsonWriter, response: ShoppingListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfMenuItemResponseAdapter.toJson(writer, response.items)
        writer.name("unavailableItems")
        nullableListOfUnavailableShoppingListItemsResponseAdapter.toJson(
            writer, response.unavailableItems
        )
        writer.endObject()
    }
}
