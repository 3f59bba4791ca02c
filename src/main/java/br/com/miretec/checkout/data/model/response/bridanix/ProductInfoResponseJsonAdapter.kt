/*
 * Converts a ProductInfoResponse to and from a JSON object with fields id, quantity and unit.
 * fromJson reads the object once, maps each name to an index through options, and hands the value
 * to the String or BigDecimal adapter. toJson writes the three names in a fixed order. Nothing in
 * fromJson rejects a missing field, so any absent field reaches the constructor as null.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ProductInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfoResponse>() {

  /**
   * Each name's position here is the index matched in fromJson: id is 0, quantity is 1 and unit is
   * 2.
   */
  private val options = JsonReader.Options.of(
    "id",
    "quantity",
    "unit"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(),
      "quantity")

  override fun fromJson(reader: JsonReader): ProductInfoResponse {
    var id: String? = null
    var quantity: BigDecimal? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> quantity = bigDecimalAdapter.fromJson(reader)
        2 -> unit = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, so the reader is back on a name for the next loop
          // pass.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductInfoResponse(
        id = id,
        quantity = quantity,
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("quantity")
    bigDecimalAdapter.toJson(writer, value.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductInfoResponse").append(')')
    }
}
