/*
 * Maps a card token JSON object with keys id, cvv and issuer to a CardTokenResponse and back. Only
 * id is required: fromJson rejects a null id at once and an absent id after the object closes. cvv
 * and issuer stay null when they are missing or null. The nested issuer object goes to the Moshi
 * adapter for CardTokenIssuerResponse, so that adapter's rules apply inside this one.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_CardTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "cvv", "issuer")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Unlike idAdapter, this adapter is typed nullable, so a JSON null for cvv is stored as it is
   * and does not fail.
   */
  private val cvvAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cvv")

  private val issuerAdapter:
      JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse?>
      = moshi.adapter(PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse::class.java,
      emptySet(), "issuer")

  public override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse {
    var id: String? = null
    var cvv: String? = null
    var issuer:
        PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse.CardTokenIssuerResponse? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears more than once, the last value read wins, because each match overwrites
        // the local variable.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> cvv = cvvAdapter.fromJson(reader)
        2 -> issuer = issuerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input with no id key fails here with missingProperty, even when the other keys were read.
    return PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        cvv = cvv,
        issuer = issuer
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: PaymentSourcesResponse.PaymentSourceResponse.CardTokenResponse?): Unit {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, response.id)
    writer.name("cvv")
    // cvv and issuer are written by name even when they are null; the writer's null setting
    // decides whether a null is emitted or dropped.
    cvvAdapter.toJson(writer, response.cvv)
    writer.name("issuer")
    issuerAdapter.toJson(writer, response.issuer)
    writer.endObject()
  }
}
