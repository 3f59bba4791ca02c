/*
 * Reads and writes ShoppingListsResponseV2 as a JSON object through Moshi. fromJson reads each key
 * once through the three-entry options table and stores values in local nullable variables. It
 * builds the data class only after endObject. shoppingListId and name are required non-null
 * strings and share one string adapter, while items may be absent or null. toJson writes all three
 * keys in a fixed order.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ShoppingListsResponseV2JsonAdapter(moshi: Moshi) :
        JsonAdapter<ShoppingListsResponseV2>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson. Reordering these names would
     * misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shoppingListId",
              "name", "items")

  /**
   * One String adapter serves both shoppingListId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "shoppingListId")

  private val itemsAdapter: JsonAdapter<List<ItemsResponse>?> =
        moshi.adapter<List<ItemsResponse>?>(Types.newParameterizedType(List::class.java,
      ItemsResponse::class.java), emptySet(), "items")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ShoppingListsResponseV2").append(')')
  }

  override fun fromJson(reader: JsonReader): ShoppingListsResponseV2 {
    var shoppingListId: String? = null
    var name: String? = null
    var items: List<ItemsResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value overwrites the earlier one.
        0 -> shoppingListId = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("shoppingListId", "shoppingListId", reader)

        // For example, {"shoppingListId":"a","name":null} throws here, inside the loop.
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("name", "name", reader)

        2 -> items = itemsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"name":"Week"} finishes the loop with shoppingListId still null. It then
    // throws missingProperty for shoppingListId before name or items are checked.
    return ShoppingListsResponseV2(
        shoppingListId = shoppingListId ?: throw missingProperty("shoppingListId",
            "shoppingListId", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ShoppingListsResponseV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shoppingListId")
    stringAdapter.toJson(writer, value.shoppingListId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    // The name for items is always written, even when value.items is null. What follows is left to
    // itemsAdapter and the writer.
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
