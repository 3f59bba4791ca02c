/*
 * Serializes AddressGeocodeCoordinatesResponse exactly as the AddressCoordinates adapter does: two
 * optional Double keys, with unknown names skipped and missing ones left null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressGeocodeCoordinatesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressGeocodeCoordinatesResponse>() {
  /**
   * latitude is index 0 and longitude is 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * One boxed Double adapter serves both coordinates, and javaObjectType allows null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
          emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): AddressGeocodeCoordinatesResponse {
    var latitude: Double? = null
    var longitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"latitude":-23.5,"extra":1} yields latitude -23.5 and longitude null, with extra
    // skipped.
    return AddressGeocodeCoordinatesResponse(
        latitude = latitude,
        longitude = longitude)
  }

  public override fun toJson(writer: JsonWriter, value: AddressGeocodeCoordinatesResponse?) {
    // A null object is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order as options.
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * Capacity 55: 21 prefix characters, 33 for the name, one parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddressGeocodeCoordinatesResponse").append(')')
  }
}
