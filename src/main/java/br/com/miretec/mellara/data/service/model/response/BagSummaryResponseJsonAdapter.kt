/*
 * Converts BagSummaryResponse to and from a JSON object with Moshi, reusing one ItemPriceResponse
 * adapter for all three fields. Reading matches keys by index against a fixed name list and skips
 * unknown keys. An explicit null or a missing key throws an exception. Writing always emits the
 * three keys in the same order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BagSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BagSummaryResponse>() {

  /**
   * Indices 0, 1 and 2 here are the branch numbers matched in fromJson, so reordering the names
   * would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "partial", "total")

  /**
   * One adapter serves all three fields because they share the same type.
   */
  private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse> =
      moshi.adapter(ItemPriceResponse::class.java, emptySet(), "discount")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BagSummaryResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BagSummaryResponse {
    var discount: ItemPriceResponse? = null
    var partial: ItemPriceResponse? = null
    var total: ItemPriceResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once, before the missing-key check, so
        // {"discount": null} fails here.
        0 -> discount = itemPriceResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discount", "discount", reader)
        1 -> partial = itemPriceResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partial", "partial", reader)
        2 -> total = itemPriceResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so this throws naming that key. With
    // duplicate keys, the last value read wins.
    return BagSummaryResponse(
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        partial = partial ?: throw Util.missingProperty("partial", "partial", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BagSummaryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    itemPriceResponseAdapter.toJson(writer, value.discount)
    writer.name("partial")
    itemPriceResponseAdapter.toJson(writer, value.partial)
    writer.name("total")
    itemPriceResponseAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
