/*
 * Reads and writes AddressGeohashResponse as a flat JSON object whose six values all pass through
 * one string adapter. fromJson loops until the object ends, maps each recognised key to a local by
 * its options index and skips the rest, then builds the response. toJson writes the six keys in
 * the same order.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE MOSHI JSON ADAPTER
 */
class AddressGeohashResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGeohashResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("streetName", "neighborhood",
      "city", "state", "country", "postalCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "streetName")

  override fun fromJson(reader: JsonReader): AddressGeohashResponse {
    // Missing keys leave these null, so an empty object yields a response with every field null.
    var streetName: String? = null
    var neighborhood: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, a key city gives index 2 and sets city; a key named zip gives -1 and is
      // dropped.
      when (reader.selectName(options)) {
        0 -> streetName = stringAdapter.fromJson(reader)
        1 -> neighborhood = stringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader)
        3 -> state = stringAdapter.fromJson(reader)
        4 -> country = stringAdapter.fromJson(reader)
        5 -> postalCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressGeohashResponse(
        streetName = streetName,
        neighborhood = neighborhood,
        city = city,
        state = state,
        country = country,
        postalCode = postalCode
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressGeohashResponse?) {
    // Passing null throws instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streetName")
    stringAdapter.toJson(writer, value.streetName)
    writer.name("neighborhood")
    stringAdapter.toJson(writer, value.neighborhood)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressGeohashResponse").append(')')
    }
}
