/*
 * Reads and writes PropertiesResponse using Moshi. fromJson starts every field at null and fills
 * each one when its key appears in the option table. It skips unknown keys and builds the object
 * after the closing brace. toJson always emits all five keys, in the same order as the options.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
      "description", "address")

  /**
   * One String adapter is reused for id, name, type and description, since they share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
      moshi.adapter(AddressResponse::class.java, emptySet(), "address")

  /**
   * 40 = 21 for the prefix + 18 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): PropertiesResponse? {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var description: String? = null
    var address: AddressResponse? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, from 0 for "id" through 4 for "address", or
      // -1 for any other key.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> address = nullableAddressResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys absent from the input stay null in the result; a repeated key keeps its last value.
    reader.endObject()
    return PropertiesResponse(
        id = id,
        name = name,
        type = type,
        description = description,
        address = address,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("address")
    nullableAddressResponseAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
