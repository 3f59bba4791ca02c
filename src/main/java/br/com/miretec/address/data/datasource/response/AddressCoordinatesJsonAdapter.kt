/*
 * Converts AddressCoordinates to and from a JSON object with latitude and longitude keys, reading
 * both through one shared Double adapter. Missing or unknown keys never fail parsing.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressCoordinatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressCoordinates>() {
  /**
   * The order fixes the indexes that selectName returns below: latitude is 0, longitude 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
          emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): AddressCoordinates {
    var latitude: Double? = null
    var longitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears stays null, and a repeated key keeps its last value.
    return AddressCoordinates(
        latitude = latitude,
        longitude = longitude)
  }

  public override fun toJson(writer: JsonWriter, value: AddressCoordinates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in fixed order, whatever their values.
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * Capacity 40 matches the text length: 21 prefix characters, 18 for the name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddressCoordinates").append(')')
  }
}
