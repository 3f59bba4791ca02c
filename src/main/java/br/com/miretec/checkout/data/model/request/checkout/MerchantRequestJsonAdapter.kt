/*
 * Moshi adapter that maps MerchantRequest to a JSON object whose keys differ from the Kotlin
 * property names: merchant is stored as "restaurant" and items as "itens". Both fields are
 * required and non-null. Error messages name both the property and the JSON key, so a failure can
 * be traced either way. Nested values go through adapters for MerchantDataRequest and
 * List<ItemRequest> taken from Moshi at construction.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MerchantRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant", "itens")

  private val merchantAdapter: JsonAdapter<MerchantRequest.MerchantDataRequest> =
      moshi.adapter(MerchantRequest.MerchantDataRequest::class.java, emptySet(), "merchant")

  private val itemsAdapter: JsonAdapter<List<ItemRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemRequest::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): MerchantRequest {
    reader.beginObject()
    var merchant: MerchantRequest.MerchantDataRequest? = null
    var items: List<ItemRequest>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"restaurant": null} throws here, naming the property merchant and the key
        // restaurant. An object without "itens" reaches endObject and then fails the
        // missing-property check below.
        0 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "restaurant",
            reader)
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "itens", reader)
        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantRequest(
        merchant = merchant ?: throw Util.missingProperty("merchant", "restaurant", reader),
        items = items ?: throw Util.missingProperty("items", "itens", reader)
    )
  }

  override fun toJson(writer: JsonWriter, request: MerchantRequest?) {
    // Null is rejected; nullSafe() is needed to write a missing request.
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The serialized keys repeat the names from options, so a change to one must be applied to the
    // other.
    writer.name("restaurant")
    merchantAdapter.toJson(writer, request.merchant)
    writer.name("itens")
    itemsAdapter.toJson(writer, request.items)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("MerchantRequest").append(')')
    }
  }
}
