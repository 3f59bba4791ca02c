/*
 * Moshi adapter that serializes BrCodeCheckoutPayeeRequest by streaming tokens. fromJson matches
 * key names to indexes, skips unknown keys, and stores id and type in nullable locals. After
 * endObject, it requires both of them to build the object. toJson writes id and then type.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BrCodeCheckoutPayeeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrCodeCheckoutPayeeRequest>() {
  /**
   * Index 0 is id and index 1 is type; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): BrCodeCheckoutPayeeRequest {
    reader.beginObject()
    // These stay null only if their key is absent. An explicit JSON null throws unexpectedNull
    // during the loop instead.
    var id: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // One shared String adapter serves both keys.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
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
    // A missing key throws missingProperty. For example, {"id":"a1"} fails on type, and duplicate
    // keys keep the last value read.
    return BrCodeCheckoutPayeeRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutPayeeRequest?) {
    // Rejects a null root; nullable payees have to be written through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BrCodeCheckoutPayeeRequest").append(')') }
}
