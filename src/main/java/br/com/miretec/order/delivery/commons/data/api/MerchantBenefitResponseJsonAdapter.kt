/*
 * Reads and writes MerchantBenefitResponse as a JSON object with icon, message and type, all
 * optional strings handled by one shared Moshi string adapter. Reading accepts any subset of the
 * three names in any order, and writing passes all three to the writer in that order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MerchantBenefitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantBenefitResponse>() {
  /**
   * Branch indices 0, 1 and 2 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon",
      "message", "type")

  /**
   * One adapter serves all three fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * Capacity 45 is exactly the length of GeneratedJsonAdapter(MerchantBenefitResponse).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MerchantBenefitResponse").append(')')
  }

  /**
   * No field is required, so an empty object {} yields an instance with all three fields null.
   * Unknown names are skipped, and duplicates keep the last value.
   */
  override fun fromJson(reader: JsonReader): MerchantBenefitResponse {
    var icon: String? = null
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantBenefitResponse(icon = icon, message = message, type = type)
  }

  /**
   * Rejects a null response. Null fields are still handed to the writer, which writes or drops
   * them according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MerchantBenefitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
