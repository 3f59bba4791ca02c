/*
 * Converts QuavoNorQrCodeCheckoutPayerDocumentRequest to and from a JSON object with the string
 * keys type and number. Both go through one String adapter fetched from Moshi at construction.
 * fromJson accepts the keys in any order, ignores unknown ones, and builds the request only after
 * the whole object is read. toJson writes type, then number.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class QuavoNorQrCodeCheckoutPayerDocumentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuavoNorQrCodeCheckoutPayerDocumentRequest>() {
  /**
   * selectName returns 0 for type and 1 for number, matching the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override
      fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutPayerDocumentRequest {
    var type: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was absent, missingProperty throws here with the property and JSON names. For
    // example, input that holds only type fails at this point.
    return QuavoNorQrCodeCheckoutPayerDocumentRequest(
        type = type ?: throw missingProperty("type", "type", reader),
        number = number ?: throw missingProperty("number", "number", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutPayerDocumentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("QuavoNorQrCodeCheckoutPayerDocumentRequest").append(')')
      }
}
