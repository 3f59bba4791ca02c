/*
 * Converts MerchantMenuRecentWithoutRatingCardResponse to and from a JSON object with the keys id
 * and data. Reading walks the object once and keeps each value in a nullable local. The response
 * is built only after endObject, so a missing or null key fails the whole read. Writing emits id,
 * then data, through adapters taken once from the shared Moshi instance.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantMenuRecentWithoutRatingCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantMenuRecentWithoutRatingCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantMenuRecentWithoutRatingCardResponse>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 is id and 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAdapter:
      JsonAdapter<MerchantMenuRecentWithoutRatingCardDataResponse>
      =
      moshi.adapter(MerchantMenuRecentWithoutRatingCardDataResponse::class.java, emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): MerchantMenuRecentWithoutRatingCardResponse {
    var id: String? = null
    var data: MerchantMenuRecentWithoutRatingCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the input keeps its last value, because each match overwrites the
        // local.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Names outside options give -1, so the name and its whole value are skipped and unknown
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here instead; for example {"id":"x"} throws for data.
    return MerchantMenuRecentWithoutRatingCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: MerchantMenuRecentWithoutRatingCardResponse?) {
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
   * The capacity 65 is the exact length: 21 characters of prefix, 43 of class name, plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MerchantMenuRecentWithoutRatingCardResponse")
      append(')')
    }
}
