/*
 * Converts CaltaNorLinkResponse to and from a JSON object holding one key, shareUrl, spelled the
 * same as the property. Reading keeps the last shareUrl seen, skips any other key together with
 * its value, and requires the key to be present and non-null; writing outputs only that key.
 */
package br.com.miretec.waiting.share.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CaltaNorLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaltaNorLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shareUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shareUrl")

  override fun fromJson(reader: JsonReader): CaltaNorLinkResponse {
    var shareUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Because options holds a single name, selectName returns 0 for shareUrl and -1 for every
      // other name.
      val _index = reader.selectName(options)
      when (_index) {
        0 -> {
          shareUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shareUrl", "shareUrl",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key, even
          // when the skipped value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaltaNorLinkResponse(
        shareUrl = shareUrl ?: throw missingProperty("shareUrl", "shareUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CaltaNorLinkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value.shareUrl)
    writer.endObject()
  }

  /**
   * Capacity 46 is one more than the request adapter because "CaltaNorLinkResponse" is one
   * character longer.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CaltaNorLinkResponse").append(')') }
}
