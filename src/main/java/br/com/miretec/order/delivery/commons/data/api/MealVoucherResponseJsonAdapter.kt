/*
 * Reads and writes MealVoucherResponse as a JSON object with a single cardNumber field, using
 * Moshi's string adapter for the value.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MealVoucherResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MealVoucherResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardNumber")

  /**
   * Capacity 41 is exactly the length of GeneratedJsonAdapter(MealVoucherResponse).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MealVoucherResponse").append(')')
  }

  /**
   * Never fails on a missing or null cardNumber, because the local just stays null. Unknown names
   * are skipped, and a repeated cardNumber keeps the last value.
   */
  override fun fromJson(reader: JsonReader): MealVoucherResponse {
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MealVoucherResponse(cardNumber = cardNumber)
  }

  /**
   * A null response throws, so wrap with nullSafe to allow one. A null cardNumber is written or
   * dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MealVoucherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.endObject()
  }
}
