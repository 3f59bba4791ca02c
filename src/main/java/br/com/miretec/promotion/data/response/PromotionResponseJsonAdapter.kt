/*
 * Converts PromotionResponse to and from JSON with Moshi, matching the three keys by their
 * position in a fixed options table. Reading stores each field in a nullable local and builds the
 * object only after the whole JSON object has been read. Writing emits the three keys in a fixed
 * order.
 */
package br.com.miretec.promotion.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PromotionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionResponse>() {
  /**
   * The order of names here sets the indexes 0, 1 and 2 that selectName returns in fromJson, so
   * the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Sections are typed as List<Any>, so each element is decoded into Moshi's generic values, such
   * as maps, lists, strings, doubles or booleans.
   */
  private val sectionsAdapter: JsonAdapter<List<@JvmSuppressWildcards Any>> =
      moshi.adapter<List<@JvmSuppressWildcards Any>>(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "sections")

  override fun fromJson(reader: JsonReader): PromotionResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key fails right away. A missing key fails only after
      // endObject. If a key appears twice, the last value is kept.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
        2 -> sections = sectionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl",
            reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, promotionResponse: PromotionResponse?) {
    if (promotionResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, promotionResponse.id)
    writer.name("baseImageUrl")
    stringAdapter.toJson(writer, promotionResponse.baseImageUrl)
    writer.name("sections")
    sectionsAdapter.toJson(writer, promotionResponse.sections)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromotionResponse").append(')') }
}
