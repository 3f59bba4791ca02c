/*
 * Converts CaltaNorLinkRequest to and from a JSON object whose single key order_id maps to the
 * orderId property. Reading loops over the keys with selectName, keeps the last order_id value
 * seen, skips every other key, and builds the request only after endObject; writing emits just
 * that one key.
 */
package br.com.miretec.waiting.share.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CaltaNorLinkRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaltaNorLinkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun fromJson(reader: JsonReader): CaltaNorLinkRequest {
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        0 -> {
          // A JSON null for order_id fails here at once instead of waiting for the
          // missing-property check after the loop.
          orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "order_id",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If order_id never appeared, orderId is still null at this point and construction fails with
    // missingProperty.
    return CaltaNorLinkRequest(
        orderId = orderId ?: throw missingProperty("orderId", "order_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CaltaNorLinkRequest?) {
    if (value == null) {
      // A null value is rejected because this adapter is not null-safe by itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  /**
   * Capacity 45 fits "GeneratedJsonAdapter(" plus "CaltaNorLinkRequest" plus ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CaltaNorLinkRequest").append(')') }
}
