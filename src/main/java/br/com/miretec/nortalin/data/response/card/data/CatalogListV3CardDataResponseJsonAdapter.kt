/*
 * Reads and writes CatalogListV3CardDataResponse as a three-key JSON object through Moshi
 * delegates resolved once in the constructor. Only contents is required: a JSON null or a missing
 * key throws. contentDescription and header may be null or absent and then stay null. contents is
 * parsed as a List of Any, so each element is decoded by whatever adapter this Moshi supplies for
 * Any, not as a typed item.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogListV3CardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogListV3CardDataResponse>() {
  /**
   * Index order (0 contentDescription, 1 header, 2 contents) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("contentDescription", "header", "contents")

  /**
   * Nullable despite its name; only contentDescription uses it.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
      moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType builds the List<Any> type, which a plain class literal cannot
   * express.
   */
  private val contentsAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
          "contents")

  override fun fromJson(reader: JsonReader): CatalogListV3CardDataResponse {
    reader.beginObject()
    var contentDescription: String? = null
    var header: CardHeaderDataResponse? = null
    var contents: List<Any>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
        1 -> header = headerAdapter.fromJson(reader)
        // Only contents rejects an explicit null; header and contentDescription accept it.
        2 ->
            contents = contentsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("contents", "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value, including any nested structure, so the next key can be
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with contents still null means the key never appeared.
    return CatalogListV3CardDataResponse(contentDescription, header,
        contents ?: throw Util.missingProperty("contents", "contents", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CatalogListV3CardDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CatalogListV3CardDataResponse").append(')')
    }
}
