/*
 * Converts a coordinate pair between JSON and OrderLatLng. Both latitude and longitude must be
 * present as numbers, and any other key is skipped. A single Double adapter reads and writes both
 * fields.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.waiting.data.datasource.WaitingLocalData.OrderLatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaitingLocalData_OrderLatLngJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderLatLng>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun fromJson(reader: JsonReader): OrderLatLng {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is latitude and index 1 is longitude, following the order given to options.
      // Changing one without the other would swap the coordinates.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each coordinate must have a value. A JSON null throws unexpectedNull in the loop, and an
    // absent key throws missingProperty here, so no default such as 0.0 is ever used.
    return OrderLatLng(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderLatLng?) {
    // A null OrderLatLng cannot be written by this method itself. Callers that need to write null
    // must use an adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * The capacity of 50 is the label's exact length: 21 for the prefix, 28 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("WaitingLocalData.OrderLatLng").append(')') }
}
