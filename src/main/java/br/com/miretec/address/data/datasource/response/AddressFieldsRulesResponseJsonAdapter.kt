/*
 * Maps AddressFieldsRulesResponse to and from a JSON object with key, localizedLabel and required.
 * Both strings share one nullable String adapter and the flag uses a boxed Boolean adapter, so
 * every property may be null or absent without error.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressFieldsRulesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressFieldsRulesResponse>() {
  /**
   * Positions 0 to 2 select the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "localizedLabel",
      "required")

  /**
   * Despite its name this adapter is nullable, so a JSON null key or label is kept as null rather
   * than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * javaObjectType asks for the boxed Boolean so that null can be represented.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
          emptySet(), "required")

  public override fun fromJson(reader: JsonReader): AddressFieldsRulesResponse {
    var key: String? = null
    var localizedLabel: String? = null
    var required: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> localizedLabel = stringAdapter.fromJson(reader)
        2 -> required = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"zip"} yields key zip, with localizedLabel and required null.
    return AddressFieldsRulesResponse(
        key = key,
        localizedLabel = localizedLabel,
        required = required)
  }

  public override fun toJson(writer: JsonWriter, value: AddressFieldsRulesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("localizedLabel")
    stringAdapter.toJson(writer, value.localizedLabel)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value.required)
    writer.endObject()
  }

  /**
   * Capacity 48: 21 prefix characters, 26 for the name, one parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddressFieldsRulesResponse").append(')')
  }
}
