/*
 * Reads and writes ListsRequest as a JSON object through Moshi. fromJson walks the object's keys
 * once and matches each against the options table. It hands each value to a per-field adapter
 * built from the supplied Moshi instance. The instance is built only after endObject, so
 * required-field checks happen once every key has been seen. toJson emits both keys in a fixed
 * order.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ListsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListsRequest>() {
    /**
     * Index order here fixes the when branches below: 0 is name and 1 is items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  private val itemsAdapter: JsonAdapter<List<Items>?> = moshi.adapter<List<Items>?>(Types.newParameterizedType(List::class.java, Items::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ListsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ListsRequest {
    var name: String? = null
    var items: List<Items>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for name throws here, mid-object. A missing name key throws only
        // later, in the constructor call.
        0 -> name = nameAdapter.fromJson(reader)
            ?: throw unexpectedNull("name", "name", reader)
        // A null result is accepted, so items stays null whether the key is absent or null.
        1 -> items = itemsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ListsRequest(
        name = name ?: throw missingProperty("name", "name", reader),
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ListsRequest?) {
    if (value == null) {
      // A null ListsRequest passes only through a nullSafe() wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    // The name for items is always written, even when value.items is null. itemsAdapter and the
    // writer decide what follows.
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
