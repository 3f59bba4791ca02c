/*
 * Converts TipMoneyResponse to and from a JSON object holding two strings, id and origin, both
 * handled by one String adapter from the supplied Moshi. fromJson accepts keys in any order, lets
 * a repeated key overwrite the earlier value and skips unknown keys. toJson writes id then origin
 * and rejects a null value.
 */
package br.com.miretec.webservice.response.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipMoneyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TipMoneyResponse>() {
  /**
   * selectName returns 0 for id and 1 for origin, the indexes the when branches rely on;
   * reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "origin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TipMoneyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TipMoneyResponse {
    var id: String? = null
    var origin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
            "origin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty, as with
    // {"origin":"x"}; a null result from the adapter throws unexpectedNull earlier.
    return TipMoneyResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TipMoneyResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("origin")
    stringAdapter.toJson(writer, value.origin)
    writer.endObject()
  }

}
