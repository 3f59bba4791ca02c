/*
 * Converts UpvotingCacheData to and from a JSON object with three string fields through Moshi.
 * Reading matches each key against options, fills three nullable locals, and builds the object
 * only after the object closes and every field has been seen. Writing emits the same three names
 * in a fixed order. Both directions share one String adapter.
 */
package br.com.miretec.restaurantreview.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpvotingCacheDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpvotingCacheData>() {
  /**
   * The index of each name here fixes the cases in fromJson: 0 is userId, 1 is merchantId and 2 is
   * orderNumber. Reordering these names without changing the cases would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "merchantId",
      "orderNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  public override fun fromJson(reader: JsonReader): UpvotingCacheData {
    var userId: String? = null
    var merchantId: String? = null
    var orderNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so extra keys are skipped rather than
      // rejected. A repeated known key overwrites the earlier value, so the last one wins. An
      // explicit JSON null throws at once, while an absent key throws only at the end.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> merchantId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
        2 -> orderNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpvotingCacheData(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: UpvotingCacheData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, data.userId)
    writer.name("merchantId")
    stringAdapter.toJson(writer, data.merchantId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, data.orderNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpvotingCacheData").append(')')
  }
}
