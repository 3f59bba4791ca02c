/*
 * Reads and writes MelriNorCarouselCardDataResponse as a JSON object with the keys header,
 * contentDescription and contents. fromJson fills one local per key, skips unknown keys, and
 * builds the result after endObject. Only contents is required. toJson emits the three keys in
 * order, using adapters resolved once from the Moshi instance at construction.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MelriNorCarouselCardDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MelriNorCarouselCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "contentDescription", "contents")

  private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
      moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

  private val contentDescriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  /**
   * contents is typed as a List of Any, so each element is decoded by whatever adapter the Moshi
   * instance holds for Object rather than as a card item.
   */
  private val contentsAdapter: JsonAdapter<List<Any?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "contents")

  override fun fromJson(reader: JsonReader): MelriNorCarouselCardDataResponse {
    var header: CardHeaderDataResponse? = null
    var contentDescription: String? = null
    var contents: List<Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader)
        1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
        // A JSON null for contents fails here, while an absent key fails after the loop. header
        // and contentDescription accept both.
        2 -> contents = contentsAdapter.fromJson(reader) ?: throw unexpectedNull("contents",
            "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MelriNorCarouselCardDataResponse(
        header = header,
        contentDescription = contentDescription,
        contents = contents ?: throw missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MelriNorCarouselCardDataResponse?) {
    // Rejecting null before beginObject means nothing is written to the writer on failure.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value.header)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value.contentDescription)
    writer.name("contents")
    contentsAdapter.toJson(writer, value.contents)
    writer.endObject()
  }

  /**
   * The label is 21 + 32 + 1 = 54 characters, within the 58 reserved.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("MelriNorCarouselCardDataResponse")
        .append(')')
  }
}
