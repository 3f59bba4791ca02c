/*
 * Maps one price tier, ScalesRequest, to and from a JSON object with "minQuantity", "price" and
 * "promotionalPrice". minQuantity and price are required: a JSON null throws while reading, and
 * absence throws after endObject. promotionalPrice is optional and stays null when it is missing
 * or null. ScalePricesRequest's adapter reaches this one through Moshi when it reads each element
 * of its "scales" list.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ItemRequest_ScalePricesRequest_ScalesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemRequest.ScalePricesRequest.ScalesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minQuantity", "price", "promotionalPrice")

  /**
   * The adapter is requested for the primitive int type, so the value is read as a plain integer.
   */
  private val minQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "minQuantity")

  private val priceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")

  private val promotionalPriceAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(),
      "promotionalPrice")

  override fun fromJson(reader: JsonReader): ItemRequest.ScalePricesRequest.ScalesRequest {
    reader.beginObject()
    // The local is boxed Int? so that null can mean "not seen yet" until the missing-property
    // check after endObject.
    var minQuantity: Int? = null
    var price: BigDecimal? = null
    var promotionalPrice: BigDecimal? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minQuantity = minQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQuantity",
            "minQuantity", reader)
        1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        // Example: {"minQuantity": 3, "price": 9.90} builds a tier with promotionalPrice null.
        2 -> promotionalPrice = promotionalPriceAdapter.fromJson(reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in declaration order, so an object missing both reports
    // minQuantity first.
    return ItemRequest.ScalePricesRequest.ScalesRequest(
        minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minQuantity", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        promotionalPrice = promotionalPrice
    )
  }

  override fun toJson(writer: JsonWriter, request: ItemRequest.ScalePricesRequest.ScalesRequest?) {
    if (request == null) {
      // A null tier cannot be written directly; wrapping the adapter with nullSafe() is required
      // for that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minQuantity")
    minQuantityAdapter.toJson(writer, request.minQuantity)
    writer.name("price")
    priceAdapter.toJson(writer, request.price)
    writer.name("promotionalPrice")
    promotionalPriceAdapter.toJson(writer, request.promotionalPrice)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(66) {
      append("GeneratedJsonAdapter(").append("ItemRequest.ScalePricesRequest.ScalesRequest")
          .append(')')
    }
  }
}
