/*
 * Converts OfficeComponentFieldResponse to and from JSON. The nested options array goes to a list
 * adapter that Moshi builds for List<OfficeComponentOptionsResponse>, which uses the element
 * type's adapter for each entry. Only type is required. multiline and options may be null or
 * absent, and they pass through as null.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfficeComponentFieldResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeComponentFieldResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "multiline", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean, so a JSON null decodes to null
   * instead of failing as a primitive boolean would.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMultiline")

  private val listAdapter: JsonAdapter<List<OfficeComponentOptionsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfficeComponentOptionsResponse::class.java), emptySet(), "options")

  override fun toString(): String = "GeneratedJsonAdapter(" + "OfficeComponentFieldResponse" + ")"

  override fun fromJson(reader: JsonReader): OfficeComponentFieldResponse {
    var type: String? = null
    var multiline: Boolean? = null
    var options: List<OfficeComponentOptionsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is required here because the local variable options shadows the key list.
      when (reader.selectName(this.options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // There is no null check, so a JSON null and a missing key both leave multiline as null.
          multiline = booleanAdapter.fromJson(reader)
        }
        2 -> {
          options = listAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfficeComponentFieldResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isMultiline = multiline,
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeComponentFieldResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // Nullable properties are always named. A null value appears in the output only if the writer
    // serializes nulls; otherwise the key is dropped.
    writer.name("multiline")
    booleanAdapter.toJson(writer, value_.isMultiline)
    writer.name("options")
    listAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
