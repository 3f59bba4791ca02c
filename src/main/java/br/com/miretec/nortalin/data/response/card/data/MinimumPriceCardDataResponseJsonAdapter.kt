/*
 * Converts JSON objects to and from MinimumPriceCardDataResponse, whose two string properties are
 * both required. fromJson accepts the names in any order, rejects a JSON null immediately and
 * rejects an absent name after the object ends. toJson always writes both, content first. One
 * string adapter, fetched from Moshi at construction, serves both properties.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MinimumPriceCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MinimumPriceCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): MinimumPriceCardDataResponse {
    reader.beginObject()
    var content: String? = null
    var contentDescription: String? = null
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order in options; a repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
            "content", reader)
        1 -> contentDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in argument order, so an object with neither name reports content as missing.
    return MinimumPriceCardDataResponse(
        content = content ?: throw missingProperty("content", "content", reader),
        contentDescription = contentDescription ?: throw missingProperty("contentDescription", "contentDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MinimumPriceCardDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  /**
   * 50 is 22 characters of fixed text plus 28 for the class name.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MinimumPriceCardDataResponse")
      append(')')
    }
}
