/*
 * Reads and writes PaymentArrangementResponse JSON objects using the same scheme as the larger
 * response adapter. Keys are matched by index against options, and their values are kept in
 * nullable locals. Required values are checked once the object ends. type and merchant_reference
 * throw on an explicit null while being read, and on absence afterwards; payment_modality and nsu
 * are stored exactly as read.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "FunctionName")
internal class PaymentArrangementResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentArrangementResponse>() {
  /**
   * The index order here must match the numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "merchant_reference",
      "payment_modality", "nsu")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentModality")

  override fun fromJson(reader: JsonReader): PaymentArrangementResponse {
    var type: String? = null
    var merchantReference: String? = null
    var paymentModality: String? = null
    var nsu: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order does not affect matching; -1 is listed last here but still catches every
      // unknown key.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          merchantReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "merchantReference", "merchant_reference", reader)
        }
        2 -> {
          paymentModality = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // nsu shares nullableStringAdapter with paymentModality, so null and absence both give
          // null.
          nsu = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentArrangementResponse(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      merchantReference = merchantReference ?: throw Util.missingProperty("merchantReference",
          "merchant_reference", reader),
      paymentModality = paymentModality,
      nsu = nsu
    )
  }

  /**
   * Writes all four keys in declaration order, passing null optional values through
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value: PaymentArrangementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("merchant_reference")
    stringAdapter.toJson(writer, value.merchantReference)

    writer.name("payment_modality")
    nullableStringAdapter.toJson(writer, value.paymentModality)

    writer.name("nsu")
    nullableStringAdapter.toJson(writer, value.nsu)

    writer.endObject()
  }

  /**
   * 48 equals the label's length: 21 for the prefix, 26 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentArrangementResponse").append(')') }
}
