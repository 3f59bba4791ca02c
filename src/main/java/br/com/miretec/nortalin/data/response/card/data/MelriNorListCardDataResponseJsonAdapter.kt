/*
 * Reads and writes MelriNorListCardDataResponse as a JSON object with header, contentDescription
 * and contents, mirroring the carousel card adapter key for key. fromJson accumulates values in
 * locals while looping over names, then constructs the result. toJson writes all three keys in a
 * fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MelriNorListCardDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MelriNorListCardDataResponse>() {
  /**
   * This order fixes the selectName indices 0, 1 and 2 handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "contentDescription", "contents")

  private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
      moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

  private val contentDescriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  /**
   * Elements stay untyped and are decoded by the Moshi instance's adapter for Object, so each
   * entry is left for the reader of the list to interpret.
   */
  private val contentsAdapter: JsonAdapter<List<Any?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "contents")

  override fun fromJson(reader: JsonReader): MelriNorListCardDataResponse {
    var header: CardHeaderDataResponse? = null
    var contentDescription: String? = null
    var contents: List<Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader)
        1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
        // An empty array yields an empty list and is accepted. Only null or a missing key is
        // rejected.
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
    // When a key repeats, the last value read wins, because each branch just reassigns its local.
    return MelriNorListCardDataResponse(
        header = header,
        contentDescription = contentDescription,
        contents = contents ?: throw missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MelriNorListCardDataResponse?) {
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
   * The label is 21 + 28 + 1 = 50 characters, which fits the 54 reserved.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("MelriNorListCardDataResponse")
        .append(')')
  }
}
