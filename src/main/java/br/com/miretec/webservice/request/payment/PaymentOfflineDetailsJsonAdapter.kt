/*
 * Converts PaymentOfflineDetails to and from a JSON object whose only known key is changeFor,
 * passing the value itself to the AmountSourcePaymentRequest adapter. Because the one field is
 * required and has no default, fromJson always calls the constructor directly, with no mask or
 * reflection.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PaymentOfflineDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentOfflineDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changeFor")

  private val amountSourcePaymentRequestAdapter:
      JsonAdapter<AmountSourcePaymentRequest> = moshi.adapter(AmountSourcePaymentRequest::class.java,
      setOf(), "changeFor")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentOfflineDetails").append(')') }

  override fun fromJson(reader: JsonReader): PaymentOfflineDetails {
    var changeFor: AmountSourcePaymentRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for changeFor throws unexpectedNull at once; a repeated key keeps the last
        // value.
        0 -> changeFor = amountSourcePaymentRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("changeFor", "changeFor", reader)
      }
    }
    reader.endObject()
    // An object lacking changeFor, including {}, throws missingProperty after the whole object has
    // been read.
    return PaymentOfflineDetails(
        changeFor = changeFor ?: throw Util.missingProperty("changeFor", "changeFor", reader)
    )
  }

  /**
   * A null input throws; wrap the adapter with nullSafe to accept it.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentOfflineDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("changeFor")
    amountSourcePaymentRequestAdapter.toJson(writer, value_.changeFor)

    writer.endObject()
  }
}
