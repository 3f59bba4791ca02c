/*
 * Converts the details JSON object, which carries one required amount under changeFor, into a
 * DetailsResponse and back. Both reading and writing of the amount itself go to the Moshi adapter
 * for AmountResponse. This adapter only checks that changeFor is present and not null. Keys other
 * than changeFor are skipped.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_DetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changeFor")

  /**
   * The adapter is typed non-null, so fromJson treats a null it returns as an error and does not
   * store it.
   */
  private val changeForAdapter:
      JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.AmountResponse> =
      moshi.adapter(PaymentSourcesResponse.PaymentSourceResponse.AmountResponse::class.java,
      emptySet(), "changeFor")

  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse {
    var changeFor:
        PaymentSourcesResponse.PaymentSourceResponse.AmountResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"changeFor": null} fails here with unexpectedNull, while {} gets through
        // the loop and fails later with missingProperty.
        0 -> changeFor = changeForAdapter.fromJson(reader) ?: throw unexpectedNull("changeFor",
            "changeFor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse(
        changeFor = changeFor ?: throw missingProperty("changeFor", "changeFor", reader)
    )
  }

  /**
   * The written object always has exactly one key, changeFor. Extra keys in the input were skipped
   * on reading and are not kept.
   */
  public override fun toJson(writer: JsonWriter,
      response: PaymentSourcesResponse.PaymentSourceResponse.DetailsResponse?): Unit {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changeFor")
    changeForAdapter.toJson(writer, response.changeFor)
    writer.endObject()
  }
}
