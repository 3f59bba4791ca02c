/*
 * Moshi adapter that converts BrCodeCheckoutAmountRequest to and from JSON by streaming tokens,
 * with no reflection. fromJson walks the object once and keeps each matched key in a nullable
 * local, then builds the object after endObject. toJson writes both keys in a fixed order.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BrCodeCheckoutAmountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrCodeCheckoutAmountRequest>() {
  /**
   * selectName returns an index into this list, and the when branches depend on it: 0 is value and
   * 1 is currency. Reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): BrCodeCheckoutAmountRequest {
    reader.beginObject()
    // A local that is still null after the loop means its key never appeared, because an explicit
    // JSON null already throws inside the loop.
    var value_: Long? = null
    var currency: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys fail here rather than falling back to defaults. For example, {"value":100}
    // throws missingProperty for currency.
    return BrCodeCheckoutAmountRequest(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutAmountRequest?) {
    // A null root value is rejected; nullable values have to go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BrCodeCheckoutAmountRequest").append(')') }
}
