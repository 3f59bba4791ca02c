/*
 * Reads and writes OfficeComponentOptionsResponse as a JSON object. id and value share one String
 * adapter and must be non-null, while selected uses a boxed Boolean adapter and may be null or
 * absent.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfficeComponentOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeComponentOptionsResponse>() {
  /**
   * Order sets the branch numbers: id is 0, value is 1 and selected is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "value", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(" + "OfficeComponentOptionsResponse" + ")"

  override fun fromJson(reader: JsonReader): OfficeComponentOptionsResponse {
    var id: String? = null
    var value_: String? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          // selected stays null when the key is absent or holds JSON null.
          selected = booleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Any other key is skipped together with its whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"1","selected":true}, this throws a missing-property error for value, since only
    // id and selected were set.
    return OfficeComponentOptionsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        isSelected = selected
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeComponentOptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    // selected is always named, and a null value is written only if the writer serializes nulls.
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
