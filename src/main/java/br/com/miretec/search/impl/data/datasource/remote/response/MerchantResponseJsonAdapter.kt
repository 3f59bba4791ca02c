/*
 * Converts between JSON objects and MerchantResponse through a Moshi reader and writer. fromJson
 * reads the object's names once. It matches each name against a fixed option table, hands the
 * value to one shared String adapter, then builds the result. toJson writes the three names back
 * in a fixed order. No field is required, so a missing or null key leaves that property null.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "name", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun fromJson(reader: JsonReader): MerchantResponse {
    var _reader: JsonReader = reader
    var action: String? = null
    var name: String? = null
    var imageUrl: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // selectName returns the name's index in options (0 action, 1 name, 2 imageUrl) or -1, and a
      // repeated key overwrites the earlier value.
      when (_reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(_reader)
        1 -> name = stringAdapter.fromJson(_reader)
        2 -> imageUrl = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return MerchantResponse(
        action = action,
        name = name,
        imageUrl = imageUrl
    )
  }

  public override fun toJson(_writer: JsonWriter, value_: MerchantResponse?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("action")
    stringAdapter.toJson(_writer, value_.action)
    _writer.name("name")
    stringAdapter.toJson(_writer, value_.name)
    _writer.name("imageUrl")
    stringAdapter.toJson(_writer, value_.imageUrl)
    _writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 38 is 21 + 16 + 1 characters for the three appended pieces.
    val result = StringBuilder(38)
    result.append("GeneratedJsonAdapter(").append("MerchantResponse").append(')')
    return result.toString()
  }
}
