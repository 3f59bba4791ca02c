/*
 * Converts FiltersMetadataResponse to and from JSON with Moshi, reading two optional nested
 * objects through adapters that are resolved once from the Moshi instance. A missing key or a null
 * value leaves its field null, and unknown keys are skipped.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [FiltersMetadataResponse].
 */
class FiltersMetadataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltersMetadataResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("options", "used")

  private val nullableOptionsMetadataResponseAdapter: JsonAdapter<OptionsMetadataResponse?> =
      moshi.adapter(OptionsMetadataResponse::class.java, emptySet(), "options")

  private val nullableUsedFilterOptionMetadataResponseAdapter:
      JsonAdapter<UsedFilterOptionMetadataResponse?> = moshi.adapter(UsedFilterOptionMetadataResponse::class.java,
          emptySet(), "used")

  /**
   * The capacity 45 matches the length of GeneratedJsonAdapter(FiltersMetadataResponse).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FiltersMetadataResponse").append(')') }

  override fun fromJson(reader: JsonReader): FiltersMetadataResponse {
    var options: OptionsMetadataResponse? = null
    var used: UsedFilterOptionMetadataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options refers to the field, because the local variable options declared above
      // shadows it.
      when (reader.selectName(this.options)) {
        // A JSON null stores null without error, since both properties are nullable and there is
        // no missing-property check.
        0 -> options = nullableOptionsMetadataResponseAdapter.fromJson(reader)
        1 -> used = nullableUsedFilterOptionMetadataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FiltersMetadataResponse(
        options = options,
        used = used
    )
  }

  override fun toJson(writer: JsonWriter, response: FiltersMetadataResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property is passed to the nested adapter as null; whether the name and the null
    // appear in the output depends on the writer's serializeNulls setting.
    writer.name("options")
    nullableOptionsMetadataResponseAdapter.toJson(writer, response.options)
    writer.name("used")
    nullableUsedFilterOptionMetadataResponseAdapter.toJson(writer, response.used)
    writer.endObject()
  }
}
