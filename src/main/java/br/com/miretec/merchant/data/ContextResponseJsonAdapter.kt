/*
 * Converts ContextResponse to and from JSON objects with Moshi. fromJson walks the object's names,
 * matches each against a prebuilt options list, and hands both known values to one shared String
 * adapter. toJson writes both keys on every call and refuses a null ContextResponse.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextResponse>() {
  /**
   * Indexes returned by selectName follow this order, 0 for context and 1 for catalogGroup, so the
   * order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "catalogGroup")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "context")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContextResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContextResponse {
      var context: String? = null
      var catalogGroup: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> context = stringAdapter.fromJson(reader)

          1 -> catalogGroup = stringAdapter.fromJson(reader)
        }
      }
      reader.endObject()
      // A key absent from the JSON leaves its field null, so {} yields ContextResponse(null,
      // null); a repeated key keeps its last value.
      return ContextResponse(
          context = context,
          catalogGroup = catalogGroup
      )
  }

  override fun toJson(writer: JsonWriter, value_: ContextResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    stringAdapter.toJson(writer, value_.context)
    writer.name("catalogGroup")
    stringAdapter.toJson(writer, value_.catalogGroup)
    writer.endObject()
  }
}
