/*
 * Converts a bag-diff JSON object to and from BagDiffResponse, passing each field to a Moshi
 * adapter that the constructor obtains once. fromJson reads keys in any order into local variables
 * and only then builds the response. items, subTotal and total must be present and non-null, while
 * amountChange may be absent or null. toJson writes the four fields in a fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class BagDiffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BagDiffResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here sets the branch numbers
   * used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "amountChange",
      "subTotal",
      "total")

  private val mutableListOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Item::class.java),
      emptySet(), "items")

  private val nullableAmountChangeResponseAdapter: JsonAdapter<AmountChangeResponse?> =
      moshi.adapter(AmountChangeResponse::class.java, emptySet(), "amountChange")

  private val subTotalAdapter: JsonAdapter<SubTotal> = moshi.adapter(SubTotal::class.java,
      emptySet(), "subTotal")

  private val totalAdapter: JsonAdapter<Total> = moshi.adapter(Total::class.java, emptySet(),
      "total")

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for the prefix, 15 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BagDiffResponse").append(')') }

  override fun fromJson(reader: JsonReader): BagDiffResponse {
    var items: List<Item>? = null
    var amountChange: AmountChangeResponse? = null
    var subTotal: SubTotal? = null
    var total: Total? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required field fails here and reports the JSON path. A required
        // field that never appears fails after the loop as missing. A repeated key overwrites the
        // earlier value.
        0 -> items = mutableListOfItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        1 -> amountChange = nullableAmountChangeResponseAdapter.fromJson(reader)
        2 -> subTotal = subTotalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subTotal", "subTotal", reader)
        3 -> total = totalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("total", "total", reader)
      }
    }
    reader.endObject()
    return BagDiffResponse(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        amountChange = amountChange,
        subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal",
        reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null, so callers that need null support
   * must wrap this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BagDiffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    mutableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("amountChange")
    nullableAmountChangeResponseAdapter.toJson(writer, value_.amountChange)
    writer.name("subTotal")
    subTotalAdapter.toJson(writer, value_.subTotal)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
