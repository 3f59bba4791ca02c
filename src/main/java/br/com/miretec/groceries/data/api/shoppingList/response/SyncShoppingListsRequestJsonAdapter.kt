/*
 * Reads and writes SyncShoppingListsRequest, a JSON object with a single lists key. The nested
 * list is delegated to a Moshi list adapter, which resolves an adapter for ListsRequest elements.
 * No field is required, so fromJson never throws for a missing or null key.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SyncShoppingListsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SyncShoppingListsRequest>() {
    /**
     * Only lists is recognized; selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lists")

  private val listsAdapter: JsonAdapter<List<ListsRequest>?> =
        moshi.adapter<List<ListsRequest>?>(Types.newParameterizedType(List::class.java,
      ListsRequest::class.java), emptySet(), "lists")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SyncShoppingListsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SyncShoppingListsRequest {
    var lists: List<ListsRequest>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An absent key or a null from listsAdapter leaves lists null. No missingProperty check
        // applies because the field is nullable.
        0 -> lists = listsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SyncShoppingListsRequest(
        lists = lists
    )
  }

  override fun toJson(writer: JsonWriter, value: SyncShoppingListsRequest?) {
    // Unlike fromJson, which accepts a missing lists key, a null SyncShoppingListsRequest is
    // rejected unless wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The lists key is written even when value.lists is null.
    writer.name("lists")
    listsAdapter.toJson(writer, value.lists)
    writer.endObject()
  }
}
