/*
 * Reads and writes ItemRequest.ScalePricesRequest as a JSON object with "defaultPrice",
 * "defaultPromotionalPrice" and "scales". Only defaultPrice is required: a JSON null for it throws
 * while reading, and its absence throws once the object has ended. The other two fields may be
 * null or absent, and in either case they stay null. The scale list is parsed element by element
 * through the adapter Moshi returns for List<ScalesRequest>.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

class ItemRequest_ScalePricesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemRequest.ScalePricesRequest>() {
  /**
   * Index 0 is defaultPrice, 1 is defaultPromotionalPrice and 2 is scales, matching the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultPrice", "defaultPromotionalPrice", "scales")

  private val defaultPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "defaultPrice")

  /**
   * This comes from the same BigDecimal lookup as defaultPriceAdapter but is typed nullable,
   * because fromJson accepts a null result for this field.
   */
  private val defaultPromotionalPriceAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java,
      emptySet(), "defaultPromotionalPrice")

  private val scalesAdapter: JsonAdapter<List<ItemRequest.ScalePricesRequest.ScalesRequest>> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, ItemRequest.ScalePricesRequest.ScalesRequest::class.java), emptySet(),
      "scales")

  override fun fromJson(reader: JsonReader): ItemRequest.ScalePricesRequest {
    reader.beginObject()
    var defaultPrice: BigDecimal? = null
    var defaultPromotionalPrice: BigDecimal? = null
    var scales: List<ItemRequest.ScalePricesRequest.ScalesRequest>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultPrice = defaultPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultPrice",
            "defaultPrice", reader)
        // There is no null check here, so {"defaultPromotionalPrice": null} and a missing key both
        // leave the field null.
        1 -> defaultPromotionalPrice = defaultPromotionalPriceAdapter.fromJson(reader)
        // A null or absent "scales" produces a null list, not an empty one.
        2 -> scales = scalesAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"defaultPrice": 10} builds a request with defaultPrice 10 and both optional fields
    // null; {} throws on the missing defaultPrice.
    return ItemRequest.ScalePricesRequest(
        defaultPrice = defaultPrice ?: throw Util.missingProperty("defaultPrice", "defaultPrice", reader),
        defaultPromotionalPrice = defaultPromotionalPrice,
        scales = scales
    )
  }

  override fun toJson(writer: JsonWriter, request: ItemRequest.ScalePricesRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultPrice")
    defaultPriceAdapter.toJson(writer, request.defaultPrice)
    // The names are written even when the value is null, so a null promotional price or scale list
    // is still passed to its adapter.
    writer.name("defaultPromotionalPrice")
    defaultPromotionalPriceAdapter.toJson(writer, request.defaultPromotionalPrice)
    writer.name("scales")
    scalesAdapter.toJson(writer, request.scales)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(52) {
      append("GeneratedJsonAdapter(").append("ItemRequest.ScalePricesRequest").append(')')
    }
  }
}
