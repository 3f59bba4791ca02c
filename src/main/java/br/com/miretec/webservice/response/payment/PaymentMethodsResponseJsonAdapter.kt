/*
 * Converts PaymentMethodsResponse to and from a JSON object holding a single "methods" array. Each
 * element is handled through the adapter that Moshi supplies for List<PaymentMethodResponse>.
 * Reading ignores every other key and requires methods to be present and non-null, and writing
 * emits only that key.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentMethodsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodsResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethodsResponse"})"

  private val options: JsonReader.Options = JsonReader.Options.of("methods")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * PaymentMethodResponse elements.
   */
  private val listOfPaymentMethodResponseAdapter: JsonAdapter<List<PaymentMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
      emptySet(), "methods")

  override fun fromJson(reader: JsonReader): PaymentMethodsResponse? {
    var methods: List<PaymentMethodResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null or a missing key
        // raises an error.
        0 -> methods = listOfPaymentMethodResponseAdapter.fromJson(reader) ?: throw unexpectedNull("methods",
            "methods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodsResponse(
        methods = methods ?: throw missingProperty("methods", "methods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("methods")
    listOfPaymentMethodResponseAdapter.toJson(writer, value_.methods)
    writer.endObject()
  }
}
