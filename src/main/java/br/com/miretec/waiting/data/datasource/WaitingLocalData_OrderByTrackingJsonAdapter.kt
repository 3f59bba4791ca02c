/*
 * Converts an order tracking record between JSON and OrderByTracking. The JSON is an object with a
 * required orderUuid string and an optional latLng object. The nested coordinates are handled by
 * the OrderLatLng adapter obtained from Moshi, so this class reads and writes only the outer
 * object.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.waiting.data.datasource.WaitingLocalData.OrderByTracking
import br.com.miretec.waiting.data.datasource.WaitingLocalData.OrderLatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaitingLocalData_OrderByTrackingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderByTracking>() {
  /**
   * The order of these names matters: selectName returns 0 for orderUuid, 1 for latLng and -1 for
   * any other key, and the when branches below rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderUuid", "latLng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderUuid")

  private val nullableOrderLatLngAdapter: JsonAdapter<OrderLatLng?> =
      moshi.adapter(OrderLatLng::class.java, emptySet(), "latLng")

  override fun fromJson(reader: JsonReader): OrderByTracking {
    var orderUuid: String? = null
    var latLng: OrderLatLng? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderUuid",
            "orderUuid", reader)
        // If the latLng key is absent, the field stays null. Unlike orderUuid, a null result here
        // is accepted rather than thrown.
        1 -> latLng = nullableOrderLatLngAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for orderUuid already threw unexpectedNull in the loop, and a missing key throws
    // missingProperty here. If a key repeats, the last occurrence wins.
    return OrderByTracking(
        orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
        latLng = latLng
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderByTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderUuid")
    stringAdapter.toJson(writer, value_.orderUuid)
    writer.name("latLng")
    nullableOrderLatLngAdapter.toJson(writer, value_.latLng)
    writer.endObject()
  }

  /**
   * The capacity of 54 is the label's exact length: 21 characters for the prefix, 32 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WaitingLocalData.OrderByTracking").append(')') }
}
