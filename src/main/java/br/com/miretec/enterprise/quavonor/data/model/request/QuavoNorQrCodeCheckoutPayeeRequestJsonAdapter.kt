/*
 * Maps QuavoNorQrCodeCheckoutPayeeRequest to and from a JSON object with the string keys id and
 * type. Both are read and written through one shared String adapter from Moshi. fromJson skips
 * unknown keys and requires both known keys once the object closes. toJson writes id before type.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class QuavoNorQrCodeCheckoutPayeeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuavoNorQrCodeCheckoutPayeeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override
      fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutPayeeRequest {
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id or type in the JSON throws immediately, and a key given twice keeps its last
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuavoNorQrCodeCheckoutPayeeRequest(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutPayeeRequest?) {
    // Writing a null request is rejected here; callers that need null output wrap this adapter
    // with nullSafe.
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

  /**
   * The resulting string is 56 characters, so the initial capacity of 60 avoids regrowth; the
   * capacity does not change the text.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("QuavoNorQrCodeCheckoutPayeeRequest").append(')') }
}
