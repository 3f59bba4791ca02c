/*
 * Reads and writes AddressGeocodeQualityResponse as a JSON object keyed streetName and
 * neighborhood, with both values going through one shared integer adapter. fromJson matches keys
 * to options by position, so the option order and the index branches must stay in step.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE MOSHI JSON ADAPTER
 */
class AddressGeocodeQualityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGeocodeQualityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("streetName", "neighborhood")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streetName")

  override fun fromJson(reader: JsonReader): AddressGeocodeQualityResponse {
    // Keys absent from the input leave these null, and a repeated key overwrites the earlier
    // value.
    var streetName: Int? = null
    var neighborhood: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streetName = integerAdapter.fromJson(reader)
        1 -> neighborhood = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressGeocodeQualityResponse(
        streetName = streetName,
        neighborhood = neighborhood
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressGeocodeQualityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streetName")
    integerAdapter.toJson(writer, value.streetName)
    writer.name("neighborhood")
    integerAdapter.toJson(writer, value.neighborhood)
    writer.endObject()
  }

  /**
   * Capacity 51 is exact: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AddressGeocodeQualityResponse").append(')')
    }
}
