/*
 * Reads and writes AddressFieldsRulesGeocodeResponse as one JSON object. The two list fields go to
 * list adapters built from Moshi, and both strings go to one shared nullable adapter. Every field
 * is optional: absent keys leave null and unknown keys are skipped, so absence never causes an
 * error here.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressFieldsRulesGeocodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressFieldsRulesGeocodeResponse>() {
  /**
   * selectName returns these positions: rules 0, addresses 1, provider 2, geocodeSessionId 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rules", "addresses", "provider",
      "geocodeSessionId")

  /**
   * The parameterized List type lets Moshi supply a collection adapter that reads each element
   * with Moshi's adapter for AddressFieldsRulesResponse.
   */
  private val nullableListOfAddressFieldsRulesResponseAdapter:
      JsonAdapter<List<AddressFieldsRulesResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AddressFieldsRulesResponse::class.java), emptySet(), "rules")

  /**
   * Same pattern for addresses, with elements read by Moshi's adapter for AddressGeocodeResponse.
   */
  private val nullableListOfAddressGeocodeResponseAdapter:
      JsonAdapter<List<AddressGeocodeResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AddressGeocodeResponse::class.java),
            emptySet(), "addresses")

  /**
   * Named after provider but also used for geocodeSessionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "provider")

  public override fun fromJson(reader: JsonReader): AddressFieldsRulesGeocodeResponse {
    var rules: List<AddressFieldsRulesResponse>? = null
    var addresses: List<AddressGeocodeResponse>? = null
    var provider: String? = null
    var geocodeSessionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rules = nullableListOfAddressFieldsRulesResponseAdapter.fromJson(reader)
        1 -> addresses = nullableListOfAddressGeocodeResponseAdapter.fromJson(reader)
        2 -> provider = nullableStringAdapter.fromJson(reader)
        3 -> geocodeSessionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicated keys keep the last value read.
    return AddressFieldsRulesGeocodeResponse(
        rules = rules,
        addresses = addresses,
        provider = provider,
        geocodeSessionId = geocodeSessionId)
  }

  public override fun toJson(writer: JsonWriter, value: AddressFieldsRulesGeocodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written, and its value is passed to the adapter even when null.
    writer.beginObject()
    writer.name("rules")
    nullableListOfAddressFieldsRulesResponseAdapter.toJson(writer, value.rules)
    writer.name("addresses")
    nullableListOfAddressGeocodeResponseAdapter.toJson(writer, value.addresses)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("geocodeSessionId")
    nullableStringAdapter.toJson(writer, value.geocodeSessionId)
    writer.endObject()
  }

  /**
   * Capacity 55: 21 prefix characters, 33 for the name, one parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddressFieldsRulesGeocodeResponse").append(')')
  }
}
