/*
 * Reads and writes BigBannerCarouselCardDataResponse as a JSON object with contentDescription and
 * contents. fromJson scans the keys once against the option table and skips unknown ones. contents
 * must be present and non-null, while contentDescription may be null or absent. toJson writes both
 * keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [BigBannerCarouselCardDataResponse].
 */
public class BigBannerCarouselCardDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BigBannerCarouselCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "contents")

  /**
   * Despite its name, this adapter yields String?, so a JSON null description is kept rather than
   * rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentDescription")

  /**
   * Elements are typed Any, so Moshi decodes each one into whatever shape the JSON holds, such as
   * maps, lists, strings, doubles or booleans.
   */
  private val contentsAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "contents")

  public override fun fromJson(reader: JsonReader): BigBannerCarouselCardDataResponse {
    var contentDescription: String? = null
    var contents: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
        // An explicit "contents": null fails here, while a missing key fails later through
        // missingProperty; both abort the parse.
        1 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
            "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BigBannerCarouselCardDataResponse(
        contentDescription = contentDescription,
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BigBannerCarouselCardDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value.contentDescription)
    writer.name("contents")
    contentsAdapter.toJson(writer, value.contents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BigBannerCarouselCardDataResponse").append(')') }
}
