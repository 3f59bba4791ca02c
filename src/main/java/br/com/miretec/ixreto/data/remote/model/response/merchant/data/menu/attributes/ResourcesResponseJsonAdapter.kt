/*
 * Converts ResourcesResponse to and from a JSON object with the keys type and fileName, reading
 * and writing both through one shared String adapter. fromJson walks the object's keys, matches
 * each one against options by index and builds the response after the closing brace. toJson writes
 * the same two keys back in the same order.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResourcesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResourcesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "fileName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): ResourcesResponse {
    var _reader = reader
    _reader.beginObject()
    var type: String? = null
    var fileName: String? = null
    while (_reader.hasNext()) {
      // selectName returns the key's position in options, so 0 is type and 1 is fileName.
      // Reordering the options strings would swap which field gets each value. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(_reader)
        1 -> fileName = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return ResourcesResponse(
        type = type,
        fileName = fileName
    )
  }

  override fun toJson(writer: JsonWriter, value: ResourcesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value?.type)
    writer.name("fileName")
    stringAdapter.toJson(writer, value?.fileName)
    writer.endObject()
  }

  /**
   * The capacity 39 equals the length of the built text: 21 for GeneratedJsonAdapter( plus 17 for
   * ResourcesResponse plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResourcesResponse").append(')')
    }
}
