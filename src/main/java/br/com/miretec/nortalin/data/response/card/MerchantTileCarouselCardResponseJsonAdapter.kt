/*
 * Reads and writes MerchantTileCarouselCardResponse as a JSON object holding id and data. fromJson
 * collects both values into locals while scanning keys in any order. It then requires both before
 * constructing the response. toJson writes the same two keys, delegating each value to an adapter
 * resolved when this adapter is built.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantTileCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantTileCarouselCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantTileCarouselCardResponse>() {
  /**
   * The positions in this list are the numbers returned by selectName below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAdapter: JsonAdapter<MerchantTileCarouselCardDataResponse> =
      moshi.adapter<MerchantTileCarouselCardDataResponse>(MerchantTileCarouselCardDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MerchantTileCarouselCardResponse {
    var id: String? = null
    var data: MerchantTileCarouselCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value is rejected at once, before the rest of the object
        // is read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unmatched keys return -1; skipping both name and value keeps the reader aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after the whole object has been consumed.
    return MerchantTileCarouselCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MerchantTileCarouselCardResponse?) {
    // Null is refused; wrapping with nullSafe() lets a null value be written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 54 matches the result: a 21-character prefix, a 32-character class name and ')'.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MerchantTileCarouselCardResponse").append(')')
    }
}
