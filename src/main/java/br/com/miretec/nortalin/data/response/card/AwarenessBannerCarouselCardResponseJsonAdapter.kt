/*
 * Maps AwarenessBannerCarouselCardResponse to and from a JSON object with id and data keys,
 * passing values to Moshi adapters fetched once. fromJson gathers values into nullable locals,
 * then checks them and constructs after endObject; toJson writes the keys in the order id, data.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.AwarenessBannerCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwarenessBannerCarouselCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AwarenessBannerCarouselCardResponse>() {
  /**
   * Option indices are positional: index 0 is id and 1 is data, so reordering these names requires
   * changing the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<AwarenessBannerCarouselCardDataResponse> =
      moshi.adapter(AwarenessBannerCarouselCardDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AwarenessBannerCarouselCardResponse {
    var id: String? = null
    var data: AwarenessBannerCarouselCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The error names data_ as the property and data as the JSON key, along with the reader's
        // path.
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AwarenessBannerCarouselCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AwarenessBannerCarouselCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 57 is the exact length: 21 for the prefix, 35 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AwarenessBannerCarouselCardResponse").append(')') }
}
