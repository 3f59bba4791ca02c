/*
 * Converts FilterMerchantTypeResponse to and from a JSON object with id, description and enabled.
 * All three are optional, so an empty object parses to all nulls. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FilterMerchantTypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterMerchantTypeResponse>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FilterMerchantTypeResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "enabled")

  /**
   * One nullable String adapter serves both id and description.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): FilterMerchantTypeResponse {
    var id: String? = null
    var description: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        // A JSON null and an absent key both leave enabled null, and no field is required.
        2 -> enabled = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, once every key has been seen.
    return FilterMerchantTypeResponse(
        id = id,
        description = description,
        enabled = enabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FilterMerchantTypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three names in a fixed order; whether null values appear in the output depends on
    // the writer's null setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
