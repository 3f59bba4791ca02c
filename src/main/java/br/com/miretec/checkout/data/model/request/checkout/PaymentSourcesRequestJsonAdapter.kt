/*
 * Converts a PaymentSourcesRequest to and from a JSON object with the keys sources and
 * contextInfo, delegating to list and map adapters that Moshi supplies once when this adapter is
 * built. Reading accepts the keys in any order and skips unknown ones, while writing emits both
 * keys in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentSourcesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentSourcesRequest>() {

  /**
   * The indexes 0 and 1 here are the branch numbers in fromJson, so the order of these names must
   * match the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sources", "contextInfo")

  private val sourcesAdapter: JsonAdapter<List<PaymentSourcesRequest.PaymentSourceRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentSourcesRequest.PaymentSourceRequest::class.java), emptySet(), "sources")

  private val contextInfoAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "contextInfo")

  override fun fromJson(reader: JsonReader): PaymentSourcesRequest {
    // Both fields start as null, so a missing key leaves its field null, and a repeated key keeps
    // the last value read.
    var sources: List<PaymentSourcesRequest.PaymentSourceRequest>? = null
    var contextInfo: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sources = sourcesAdapter.fromJson(reader)
        1 -> contextInfo = contextInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader stays positioned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentSourcesRequest(
        sources = sources,
        contextInfo = contextInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentSourcesRequest?) {
    if (value == null) {
      // A null top-level value is rejected here, so writing null requires wrapping this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sources")
    sourcesAdapter.toJson(writer, value.sources)
    writer.name("contextInfo")
    contextInfoAdapter.toJson(writer, value.contextInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesRequest").append(')')
  }
}
