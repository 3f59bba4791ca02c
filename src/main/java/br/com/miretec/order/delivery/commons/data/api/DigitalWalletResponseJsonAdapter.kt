/*
 * Converts DigitalWalletResponse to and from a JSON object with Moshi, and each JSON key matches
 * its property name. fromJson gathers fields into nullable locals and skips unknown keys. It then
 * requires name and description, while usedBalance, cardNumber and image stay null when absent or
 * null. toJson writes all five keys in a fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitalWalletResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalWalletResponse>() {
  /**
   * The indices of these names must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "usedBalance", "cardNumber", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullablePaymentAmountResponseAdapter: JsonAdapter<PaymentAmountResponse?> =
      moshi.adapter<PaymentAmountResponse?>(PaymentAmountResponse::class.java, emptySet(),
      "usedBalance")

  /**
   * Shared by cardNumber and image; the last argument only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cardNumber")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DigitalWalletResponse").append(')') }

  override fun fromJson(reader: JsonReader): DigitalWalletResponse {
    var name: String? = null
    var description: String? = null
    var usedBalance: PaymentAmountResponse? = null
    var cardNumber: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // name and description share stringAdapter, so a JSON null for either throws here, naming
        // that key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> usedBalance = nullablePaymentAmountResponseAdapter.fromJson(reader)
        3 -> cardNumber = nullableStringAdapter.fromJson(reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only "name":"W" gets through the loop but throws missingProperty
    // for description here.
    return DigitalWalletResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        usedBalance = usedBalance,
        cardNumber = cardNumber,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, digitalWallet: DigitalWalletResponse?) {
    // A null wallet is rejected instead of written as JSON null; nullSafe() is needed to accept
    // null.
    if (digitalWallet == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, digitalWallet.name)
    writer.name("description")
    stringAdapter.toJson(writer, digitalWallet.description)
    writer.name("usedBalance")
    // Null optional values are passed on to the nullable adapters rather than skipped.
    nullablePaymentAmountResponseAdapter.toJson(writer, digitalWallet.usedBalance)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, digitalWallet.cardNumber)
    writer.name("image")
    nullableStringAdapter.toJson(writer, digitalWallet.image)
    writer.endObject()
  }
}
