/*
 * Reads and writes one payment source object as JSON, mapping eight keys onto the constructor of
 * PaymentSourceRequest. fromJson walks the object once and hands each recognised key to a per-type
 * nested adapter obtained from the shared Moshi instance. While it reads, mask0 records which of
 * the five defaulted parameters, token through walletAccount, were seen. After the object closes
 * it either calls the primary constructor or a reflectively found defaults constructor, which it
 * caches in constructorRef. toJson writes all eight keys in a fixed order through the same nested
 * adapters.
 */
package br.com.miretec.checkout.data.model.request.checkout

import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentSourcesRequest_PaymentSourceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentSourceRequest>() {
  /**
   * Key order fixes the indices that selectName returns, so the branches in fromJson must keep
   * matching this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "amount",
      "paymentMethod", "token", "cardToken", "details", "additionalData", "walletAccount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  private val amountRequestAdapter: JsonAdapter<PaymentSourceRequest.AmountRequest> =
      moshi.adapter(PaymentSourceRequest.AmountRequest::class.java, emptySet(), "amount")

  private val paymentMethodRequestAdapter:
      JsonAdapter<PaymentSourceRequest.PaymentMethodRequest> =
      moshi.adapter(PaymentSourceRequest.PaymentMethodRequest::class.java, emptySet(),
      "paymentMethod")

  private val tokenRequestAdapter: JsonAdapter<PaymentSourceRequest.TokenRequest> =
      moshi.adapter(PaymentSourceRequest.TokenRequest::class.java, emptySet(), "token")

  private val cardTokenRequestAdapter: JsonAdapter<PaymentSourceRequest.CardTokenRequest> =
      moshi.adapter(PaymentSourceRequest.CardTokenRequest::class.java, emptySet(), "cardToken")

  private val detailsRequestAdapter: JsonAdapter<PaymentSourceRequest.DetailsRequest> =
      moshi.adapter(PaymentSourceRequest.DetailsRequest::class.java, emptySet(), "details")

  /**
   * Map::class.java alone loses its type arguments, so the runtime type Map<String, String> is
   * built explicitly for the lookup.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additionalData")

  private val walletAccountRequestAdapter: JsonAdapter<PaymentSourceRequest.WalletAccountRequest> =
      moshi.adapter(PaymentSourceRequest.WalletAccountRequest::class.java, emptySet(),
      "walletAccount")

  @Volatile
  private var constructorRef: Constructor<PaymentSourceRequest>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesRequest.PaymentSourceRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): PaymentSourceRequest {
    // Starts with every bit set, and reading key index i from 3 to 7 clears bit i, so a bit that
    // is still set marks a parameter whose key never appeared. An explicit JSON null still clears
    // the bit, so null is passed instead of the default.
    var mask0 = -1
    var source: String? = null
    var amount: PaymentSourceRequest.AmountRequest? = null
    var paymentMethod: PaymentSourceRequest.PaymentMethodRequest? = null
    var token: PaymentSourceRequest.TokenRequest? = null
    var cardToken: PaymentSourceRequest.CardTokenRequest? = null
    var details: PaymentSourceRequest.DetailsRequest? = null
    var additionalData: Map<String, String>? = null
    var walletAccount: PaymentSourceRequest.WalletAccountRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Required: a JSON null raises unexpectedNull here, while an absent key is caught only
            // after the loop by missingProperty.
            source = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("source", "source", reader)
            
        }
        1 -> {
            amount = amountRequestAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)
            
        }
        // Nullable and without a mask bit, so a missing or null paymentMethod simply stays null.
        2 -> paymentMethod = paymentMethodRequestAdapter.fromJson(reader)
        3 -> {
            token = tokenRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            cardToken = cardTokenRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            details = detailsRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            additionalData = mapOfStringStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            walletAccount = walletAccountRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Direct construction happens only when bits 3 to 7 are all cleared, meaning all five
    // defaulted keys were read; 0xFFFFFF07 keeps only bits 0 to 2, which no key clears. Example: a
    // body with token alone gives 0xFFFFFFF7 and takes the reflective path.
    if (mask0 == 0xFFFFFF07.toInt()) {
      // All optional arguments are absent. Invoke the primary constructor directly.
      return PaymentSourceRequest(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        paymentMethod = paymentMethod,
        token = token,
        cardToken = cardToken,
        details = details,
        additionalData = additionalData,
        walletAccount = walletAccount
      )
    }
    // Reflectively invoke the synthetic defaults constructor. It has different parameters.
    var localConstructor: Constructor<PaymentSourceRequest>? = this.constructorRef
    if (localConstructor == null) {
      // The defaults constructor takes the eight properties in declaration order, then the Int bit
      // mask and a trailing marker parameter; this list must match that signature exactly or
      // getDeclaredConstructor fails.
      val constructorParameterTypes = listOf(
          String::class.java,
          PaymentSourceRequest.AmountRequest::class.java,
          PaymentSourceRequest.PaymentMethodRequest::class.java,
          PaymentSourceRequest.TokenRequest::class.java,
          PaymentSourceRequest.CardTokenRequest::class.java,
          PaymentSourceRequest.DetailsRequest::class.java,
          Map::class.java,
          PaymentSourceRequest.WalletAccountRequest::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      localConstructor = PaymentSourceRequest::class.java.getDeclaredConstructor(
          *constructorParameterTypes.toTypedArray()
          ).also { this.constructorRef = it }
    }
    // mask0 tells the constructor which parameters to fill from their declared defaults; for
    // example, bit 4 set means cardToken gets its default. The final null fills the marker slot.
    return localConstructor.newInstance(
        source ?: throw Util.missingProperty("source", "source", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        paymentMethod,
        token,
        cardToken,
        details,
        additionalData,
        walletAccount,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentSourceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("amount")
    amountRequestAdapter.toJson(writer, value_.amount)
    writer.name("paymentMethod")
    // Every key is written even when its property is null; the nested adapter emits a null value,
    // which the writer drops along with the name unless serializeNulls is enabled.
    paymentMethodRequestAdapter.toJson(writer, value_.paymentMethod)
    writer.name("token")
    tokenRequestAdapter.toJson(writer, value_.token)
    writer.name("cardToken")
    cardTokenRequestAdapter.toJson(writer, value_.cardToken)
    writer.name("details")
    detailsRequestAdapter.toJson(writer, value_.details)
    writer.name("additionalData")
    mapOfStringStringAdapter.toJson(writer, value_.additionalData)
    writer.name("walletAccount")
    walletAccountRequestAdapter.toJson(writer, value_.walletAccount)
    writer.endObject()
  }
}
