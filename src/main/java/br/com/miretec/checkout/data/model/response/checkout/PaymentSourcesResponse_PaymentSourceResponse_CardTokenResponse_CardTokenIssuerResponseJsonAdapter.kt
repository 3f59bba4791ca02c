/*
 * Reads and writes the issuer object, whose only key, code, is optional. fromJson accepts a code
 * that is missing, null or a string, and it skips every other key. An empty object {} therefore
 * yields an issuer whose code is null. toJson always writes the code name.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentSourcesResponse_PaymentSourceResponse_CardTokenResponse_CardTokenIssuerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The capacity 108 is the exact length of the result: 21 prefix characters, 86 for the type path
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(108) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, unlike the required fields in the other adapters, because
        // code is nullable in the built object.
        0 -> code = codeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse(
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse?):
      Unit {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, response.code)
    writer.endObject()
  }
}
