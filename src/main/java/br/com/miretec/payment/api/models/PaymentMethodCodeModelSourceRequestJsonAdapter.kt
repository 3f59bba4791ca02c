/*
 * Serializes PaymentMethodCodeModelSourceRequest, renaming the property code to the JSON key
 * "name" on both read and write. fromJson requires both keys with non-null values. It throws as
 * soon as a null value is read, and again after the object ends if either key never appeared.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodCodeModelSourceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodCodeModelSourceRequest>() {
  /**
   * Index 0 is "name", which is stored into code; index 1 is "description".
   */
  private val options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Although the return type allows null, every path here either returns an object or throws.
   */
  override fun fromJson(reader: JsonReader): PaymentMethodCodeModelSourceRequest? {
    var code: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            // Error calls pair the Kotlin property with its JSON key, so a failure reports "code"
            // alongside "name".
            throw Util.unexpectedNull("code", "name", reader)
          }
        }

        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodCodeModelSourceRequest(
      code = code ?: throw Util.missingProperty("code", "name", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethodCodeModelSourceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.code)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 57 is 21 characters for "GeneratedJsonAdapter(", plus 35 for
   * "PaymentMethodCodeModelSourceRequest", plus 1 for ')'.
   */
  override fun toString(): String =
    buildString(57) {
      append("GeneratedJsonAdapter(").append("PaymentMethodCodeModelSourceRequest").append(')')
    }
}
