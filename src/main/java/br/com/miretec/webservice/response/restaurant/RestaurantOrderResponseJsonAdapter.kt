/*
 * Converts RestaurantOrderResponse to and from a JSON object with two keys, "restaurant" and
 * "itens", passing each value to an adapter that Moshi looks up once at construction. fromJson
 * collects both values while scanning the object and skips any other key. Afterwards it requires
 * both values to be present and non-null. toJson writes the two keys in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.order.OrderItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * A [JsonAdapter] for [RestaurantOrderResponse].
 *
 * This adapter is **generated** by Moshi
 * from [RestaurantOrderResponse].
 * @see [RestaurantOrderResponse]
 *
 * @constructor Generated Adapter
 *
 * @param moshi a configured [Moshi] object to orchestrate the [JsonReader]
 */
public class RestaurantOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantOrderResponse>() {
  /**
   * selectName returns an index into this list: 0 for "restaurant" and 1 for "itens", and
   * fromJson's branches map those indexes to fields. The JSON key is "itens" while the Kotlin
   * property is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant", "itens")
  private val restaurantResponseAdapter: JsonAdapter<RestaurantResponse> =
      moshi.adapter(RestaurantResponse::class.java, emptySet(), "restaurant")
  private val listOfOrderItemResponseAdapter:
      JsonAdapter<List<OrderItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderItemResponse::class.java), emptySet(), "items")

  /**
   * The capacity of 45 is the exact length of the text: 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RestaurantOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RestaurantOrderResponse {
    reader.beginObject()
    var restaurant: RestaurantResponse? = null
    var items: List<OrderItemResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, while a key that never appears is only caught
        // after the loop. A key that appears twice overwrites the earlier value.
        0 -> restaurant = restaurantResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant",
            reader)
        1 -> items = listOfOrderItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "itens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either property still being null here means its key never appeared, and that throws instead
    // of building a partial object.
    return RestaurantOrderResponse(
        restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader),
        items = items ?: throw Util.missingProperty("items", "itens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RestaurantOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant")
    restaurantResponseAdapter.toJson(writer, value.restaurant)
    writer.name("itens")
    listOfOrderItemResponseAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
