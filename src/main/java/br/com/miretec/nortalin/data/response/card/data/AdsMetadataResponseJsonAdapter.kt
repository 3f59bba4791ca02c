/*
 * Converts AdsMetadataResponse to and from a JSON object keyed "adsID" and "deciderID". Reading
 * accepts the keys in any order, skips unknown names and leaves a missing or null key as a null
 * field. Writing emits both names in a fixed order through one shared string adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdsMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdsMetadataResponse>() {
  /**
   * selectName returns 0 for "adsID", 1 for "deciderID" and -1 for any other name, which matches
   * the when branches below.
   */
  private val options: Options = Options.of("adsID", "deciderID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adsID")

  override fun fromJson(reader: JsonReader): AdsMetadataResponse {
    var adsId: String? = null
    var deciderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> adsId = stringAdapter.fromJson(reader)
        1 -> deciderId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsMetadataResponse(
        adsId = adsId,
        deciderId = deciderId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsMetadataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adsID")
    stringAdapter.toJson(writer, value_.adsId)
    writer.name("deciderID")
    stringAdapter.toJson(writer, value_.deciderId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("AdsMetadataResponse").append(')')
  }
}
