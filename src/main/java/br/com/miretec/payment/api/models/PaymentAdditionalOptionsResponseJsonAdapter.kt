/*
 * Converts PaymentAdditionalOptionsResponse to and from JSON with four optional keys: three
 * strings and a list of EvveDexAllowedBrands objects. fromJson keeps each key it finds in a local,
 * skips unknown keys and builds the object once the closing brace is read. Absent keys and JSON
 * nulls both become null, so no top-level key is required. toJson writes the four keys in a fixed
 * order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaymentAdditionalOptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentAdditionalOptionsResponse>() {
  private val options: Options = Options.of("google_pay_gateway", "google_pay_merchant",
      "ticket_authentication_url", "drabeza_pay_allowed_brands")

  /**
   * One nullable adapter serves all three string fields, both for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet<Annotation>(), "googlePayGateway")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves the element adapter
   * for EvveDexAllowedBrands.
   */
  private val evveDexAllowedBrandsAdapter: JsonAdapter<List<EvveDexAllowedBrands>?> =
      moshi.adapter<List<EvveDexAllowedBrands>?>(Types.newParameterizedType(List::class.java,
      EvveDexAllowedBrands::class.java), emptySet<Annotation>(), "evveDexAllowedBrands")

  /**
   * No mask or reflection is needed here, since no constructor parameter has a default and the
   * plain constructor accepts every null.
   */
  public override fun fromJson(reader: JsonReader): PaymentAdditionalOptionsResponse =
      reader.run {
    beginObject()
    var googlePayGateway: String? = null
    var googlePayMerchant: String? = null
    var ticketAuthenticationUrl: String? = null
    var evveDexAllowedBrands: List<EvveDexAllowedBrands>? = null
    while (hasNext()) {
      when (selectName(options)) {
        0 -> googlePayGateway = stringAdapter.fromJson(this)
        1 -> googlePayMerchant = stringAdapter.fromJson(this)
        2 -> ticketAuthenticationUrl = stringAdapter.fromJson(this)
        // Each list element is parsed by the EvveDexAllowedBrands adapter, so a null brand_id or
        // type inside an element still throws.
        3 -> evveDexAllowedBrands = evveDexAllowedBrandsAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping both the name and the value keeps the reader on the next key, even when the
          // unknown value is a nested object or array.
          skipValue()
        }
      }
    }
    endObject()
    return PaymentAdditionalOptionsResponse(
        googlePayGateway = googlePayGateway,
        googlePayMerchant = googlePayMerchant,
        ticketAuthenticationUrl = ticketAuthenticationUrl,
        evveDexAllowedBrands = evveDexAllowedBrands
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentAdditionalOptionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("google_pay_gateway")
      stringAdapter.toJson(this, value.googlePayGateway)
      name("google_pay_merchant")
      stringAdapter.toJson(this, value.googlePayMerchant)
      name("ticket_authentication_url")
      stringAdapter.toJson(this, value.ticketAuthenticationUrl)
      name("drabeza_pay_allowed_brands")
      // A null list is handed to the list adapter as null. Whether the key then appears in the
      // output depends on the writer's serializeNulls setting.
      evveDexAllowedBrandsAdapter.toJson(this, value.evveDexAllowedBrands)
      endObject()
    }
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PaymentAdditionalOptionsResponse").append(')') }
}
