/*
 * Converts QuavoNorQrCodeCheckoutAmountRequest to and from a JSON object with the keys value and
 * currency, using Moshi. While scanning the object, fromJson stores each key in a nullable local.
 * It builds the request only after endObject, so a missing key is reported there. toJson writes
 * both keys in a fixed order, using the same two delegate adapters that the constructor obtains
 * once from the Moshi instance.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class QuavoNorQrCodeCheckoutAmountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuavoNorQrCodeCheckoutAmountRequest>() {
  /**
   * Index order matters here: selectName returns 0 for value and 1 for currency, and the branches
   * in fromJson depend on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutAmountRequest {
    var value_: Long? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for value throws here instead of being treated as absent. If the
          // key appears twice, the later value overwrites the earlier one.
          value_ = longAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
        }
        1 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuavoNorQrCodeCheckoutAmountRequest(
        value = value_ ?: throw missingProperty("value__", "value", reader),
        currency = currency ?: throw missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutAmountRequest?)
      {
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

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("QuavoNorQrCodeCheckoutAmountRequest").append(')') }
}
