/*
 * Reads and writes AddressGeocodeResponse as a JSON object with nine keys. fromJson matches each
 * key to options by position and sends it to one of three adapters: a shared string adapter for
 * the seven text fields, and nested adapters for coordinates and quality. Those subobjects are
 * parsed recursively by whatever adapters Moshi resolves for their types. toJson writes all nine
 * keys in the same fixed order.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE MOSHI JSON ADAPTER
 */
class AddressGeocodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressGeocodeResponse>() {
  /**
   * Index order here sets the branch numbers in fromJson; postalCode is 7, after coordinates at 6,
   * so inserting a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("streetName", "streetNumber",
      "neighborhood", "city", "state", "country", "coordinates", "postalCode", "quality")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "streetName")

  private val coordinatesAdapter: JsonAdapter<AddressGeocodeCoordinatesResponse?> =
      moshi.adapter(AddressGeocodeCoordinatesResponse::class.java, emptySet(), "coordinates")

  private val qualityAdapter: JsonAdapter<AddressGeocodeQualityResponse?> =
      moshi.adapter(AddressGeocodeQualityResponse::class.java, emptySet(), "quality")

  override fun fromJson(reader: JsonReader): AddressGeocodeResponse {
    // Each property starts null and stays null if its key is missing; when a key appears twice the
    // last value wins.
    var streetName: String? = null
    var streetNumber: String? = null
    var neighborhood: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var coordinates: AddressGeocodeCoordinatesResponse? = null
    var postalCode: String? = null
    var quality: AddressGeocodeQualityResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streetName = stringAdapter.fromJson(reader)
        1 -> streetNumber = stringAdapter.fromJson(reader)
        2 -> neighborhood = stringAdapter.fromJson(reader)
        3 -> city = stringAdapter.fromJson(reader)
        4 -> state = stringAdapter.fromJson(reader)
        5 -> country = stringAdapter.fromJson(reader)
        6 -> coordinates = coordinatesAdapter.fromJson(reader)
        7 -> postalCode = stringAdapter.fromJson(reader)
        8 -> quality = qualityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value, nested content included, so parsing
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressGeocodeResponse(
        streetName = streetName,
        streetNumber = streetNumber,
        neighborhood = neighborhood,
        city = city,
        state = state,
        country = country,
        coordinates = coordinates,
        postalCode = postalCode,
        quality = quality
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressGeocodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether nulls reach the output depends on
    // the writer's settings.
    writer.beginObject()
    writer.name("streetName")
    stringAdapter.toJson(writer, value.streetName)
    writer.name("streetNumber")
    stringAdapter.toJson(writer, value.streetNumber)
    writer.name("neighborhood")
    stringAdapter.toJson(writer, value.neighborhood)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("quality")
    qualityAdapter.toJson(writer, value.quality)
    writer.endObject()
  }

  /**
   * Capacity 44 matches the result exactly: 21 prefix characters, 22 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressGeocodeResponse").append(')')
    }
}
