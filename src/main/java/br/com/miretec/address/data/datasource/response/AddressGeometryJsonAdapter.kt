/*
 * Reads and writes AddressGeometry as a JSON object whose only known key is location, and hands
 * the nested value to the adapter Moshi supplies for AddressLocation. Other keys are skipped, and
 * a missing location leaves the field null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE MOSHI JSON ADAPTER
 */
class AddressGeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGeometry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val locationAdapter: JsonAdapter<AddressLocation?> = moshi.adapter(AddressLocation::class.java,
      emptySet(), "location")

  override fun fromJson(reader: JsonReader): AddressGeometry {
    var location: AddressLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 can match because options holds one name; every other key returns -1.
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressGeometry(
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressGeometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  /**
   * 37 is exact: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddressGeometry").append(')')
    }
}
