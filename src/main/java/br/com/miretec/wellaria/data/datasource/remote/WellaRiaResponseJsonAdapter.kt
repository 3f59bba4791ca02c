/*
 * Reads and writes a WellaRiaResponse JSON object with Moshi. Each of its four keys is matched
 * through a precomputed options table, and each value goes to a child adapter obtained from the
 * Moshi instance. fromJson gathers values into nullable locals while scanning, so key order in the
 * input does not matter, and builds the response only after the object closes. toJson always
 * writes all four keys in a fixed order.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WellaRiaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WellaRiaResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns (0 to 3), which the when
   * branches in fromJson rely on; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "baseImageUrl", "header", "sections")

  /**
   * One String adapter serves both id and baseImageUrl; the trailing name only labels this lookup
   * in Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val headerAdapter: JsonAdapter<WellaRiaHeaderResponse> =
      moshi.adapter(WellaRiaHeaderResponse::class.java, emptySet(), "header")

  /**
   * Sections stay untyped, so elements decode through Moshi's default Any handling into maps,
   * lists, strings, doubles or booleans.
   */
  private val listAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "sections")

  override fun fromJson(reader: JsonReader): WellaRiaResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var header_: WellaRiaHeaderResponse? = null
    var sections: List<Any>? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is distinct from an absent
        // key; that case is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> baseImageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
        2 -> header_ = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        3 -> sections = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here never appeared; for example, input lacking baseImageUrl passes the
    // id check and then throws missingProperty for baseImageUrl.
    return WellaRiaResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl",
            reader),
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  /**
   * Null is rejected outright instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: WellaRiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("baseImageUrl")
    stringAdapter.toJson(writer, value_.baseImageUrl)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("sections")
    listAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }

  /**
   * 43 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WellaRiaResponse").append(')') }
}
