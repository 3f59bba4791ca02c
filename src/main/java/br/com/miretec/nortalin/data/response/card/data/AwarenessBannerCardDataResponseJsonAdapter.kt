/*
 * Moshi adapter for AwarenessBannerCardDataResponse that reads and writes its four fields as one
 * JSON object. fromJson collects values into nullable locals and builds the data class only after
 * endObject, so required fields are checked once the whole object has been read. Writing always
 * emits all four names in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AwarenessBannerCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AwarenessBannerCardDataResponse>() {
  private val options: Options = Options.of("id", "imageUrl", "contentDescription", "action")

  /**
   * This non-null adapter is reused for id, imageUrl and action. A JSON null for any of them
   * throws unexpectedNull at once rather than waiting for the final check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentDescription")

  override fun fromJson(reader: JsonReader): AwarenessBannerCardDataResponse {
    var id: String? = null
    var imageUrl: String? = null
    var contentDescription: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("imageUrl", "imageUrl", reader)
        // Only contentDescription tolerates an explicit null or an absent key.
        2 -> contentDescription = nullableStringAdapter.fromJson(reader)
        3 -> action = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key throws missingProperty here. For example, {"id":"a","imageUrl":"u"}
    // fails on action, while an extra key such as "tag" has already been skipped.
    return AwarenessBannerCardDataResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
        contentDescription = contentDescription,
        action = action ?: throw missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AwarenessBannerCardDataResponse?) {
    // Rejects null input, so callers that need null support must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value_.contentDescription)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("AwarenessBannerCardDataResponse").append(')')
  }
}
