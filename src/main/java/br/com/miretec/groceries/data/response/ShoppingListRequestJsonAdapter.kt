/*
 * Converts ShoppingListRequest to and from JSON with Moshi, reading the "name" and "items" keys in
 * any order and skipping others. name is required: a JSON null fails at once with unexpectedNull,
 * and an absent key fails after the object ends with missingProperty. items may be null or absent,
 * and either way the property is null. Its elements are decoded by whatever adapter the Moshi
 * instance supplies for ItemsRequest.
 */
package br.com.miretec.groceries.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public final class ShoppingListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShoppingListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Built from a parameterized List<ItemsRequest> type so Moshi knows the element type at runtime.
   */
  private val listOfItemsRequestAdapter: JsonAdapter<List<ItemsRequest>> =
      moshi.adapter<List<ItemsRequest>>(Types.newParameterizedType(List::class.java,
      ItemsRequest::class.java), emptySet(), "items")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): ShoppingListRequest {
    var name: String? = null
    var items: List<ItemsRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> items = listOfItemsRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShoppingListRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        items = items
        )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: ShoppingListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("items")
    // Both keys are always written; a null items list is passed straight to the list adapter.
    listOfItemsRequestAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Capacity 41 is exactly the length of the text built.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShoppingListRequest").append(')') }
}
