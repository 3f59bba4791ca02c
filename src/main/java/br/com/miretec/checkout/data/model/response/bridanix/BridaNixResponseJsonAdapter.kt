/*
 * Reads and writes BridaNixResponse as a JSON object with a single optional "categories" key. The
 * list itself is handed to a List<BridaNixCategoryResponse> adapter obtained from Moshi.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BridaNixResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BridaNixResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val categoriesAdapter: JsonAdapter<List<BridaNixCategoryResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BridaNixCategoryResponse::class.java), emptySet(), "categories")

  override fun fromJson(reader: JsonReader): BridaNixResponse {
    reader.beginObject()
    var categories: List<BridaNixCategoryResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Every key other than "categories" is skipped along with its value. An absent or null
          // categories key leaves the property null, so {} yields BridaNixResponse(categories =
          // null).
          reader.skipName()
          reader.skipValue()
        }
        0 -> categories = categoriesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BridaNixResponse(
        categories = categories)
  }

  /**
   * A null response throws instead of producing JSON null, and the "categories" name is written
   * even when the list is null.
   */
  override fun toJson(writer: JsonWriter, response: BridaNixResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, response.categories)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("BridaNixResponse").append(')')
  }
}
