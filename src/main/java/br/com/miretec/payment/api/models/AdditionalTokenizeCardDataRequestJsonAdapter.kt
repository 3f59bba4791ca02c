/*
 * Moshi JSON adapter for AdditionalTokenizeCardDataRequest. fromJson reads keys by index through
 * the options table into nullable locals and records in a bit mask whether tenant appeared. It
 * then builds the object with the normal constructor or, reflectively, with Kotlin's synthetic
 * defaults constructor, so that a missing tenant gets its default. toJson writes the seven
 * properties back under the same keys.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdditionalTokenizeCardDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalTokenizeCardDataRequest>() {
  /**
   * Key order fixes the indices selectName returns: alias is 0, tenant is 6, and any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "brand-id",
      "payment-method-id", "device-payment-secret", "device-id", "card-type", "tenant")

  /**
   * Only alias is nullable, so only alias accepts a JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alias")

  /**
   * Shared by the six non-null fields; it can still yield null for a JSON null, and each branch
   * turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brandId")

  @Volatile
  private var constructorRef: Constructor<AdditionalTokenizeCardDataRequest>? = null

  /**
   * 55 is the exact output length: 21 characters of prefix, 33 of the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AdditionalTokenizeCardDataRequest").append(')') }

  /**
   * Non-null fields that are still null after the loop throw missingProperty, which names both the
   * Kotlin property and the JSON key.
   */
  public override fun fromJson(reader: JsonReader): AdditionalTokenizeCardDataRequest {
    var alias: String? = null
    var brandId: String? = null
    var paymentMethodId: String? = null
    var devicePaymentSecret: String? = null
    var deviceId: String? = null
    var cardType: String? = null
    var tenant: String? = null
    // All 32 bits start set; bit 6 (0x40) marks tenant, the seventh constructor parameter, as
    // still needing its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alias = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A key that is present with JSON null fails here, while an absent key is caught later
          // by missingProperty; a repeated key overwrites the earlier value.
          brandId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("brandId", "brand-id", reader)
        }
        2 -> {
          paymentMethodId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethodId", "payment-method-id", reader)
        }
        3 -> {
          devicePaymentSecret = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("devicePaymentSecret", "device-payment-secret", reader)
        }
        4 -> {
          deviceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceId", "device-id", reader)
        }
        5 -> {
          cardType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardType", "card-type", reader)
        }
        6 -> {
          tenant = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tenant", "tenant", reader)
          // Clears bit 6, so -1 becomes 0xffffffbf, recording that tenant was supplied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON containing tenant leaves mask0 at 0xffffffbf and takes this branch, so the
    // cast of tenant cannot fail. JSON without tenant leaves mask0 at -1 and goes to the
    // reflective branch.
    if (mask0 == 0xffffffbf.toInt()) {
      // Every parameter with a default value was read, so the primary constructor can be used.
      return AdditionalTokenizeCardDataRequest(
          alias = alias,
          brandId = brandId ?: throw Util.missingProperty("brandId", "brand-id", reader),
          paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
              "payment-method-id", reader),
          devicePaymentSecret = devicePaymentSecret ?:
              throw Util.missingProperty("devicePaymentSecret", "device-payment-secret", reader),
          deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device-id", reader),
          cardType = cardType ?: throw Util.missingProperty("cardType", "card-type", reader),
          tenant = tenant as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so that missing optional
      // properties fall back to their default values.
      val localConstructor: Constructor<AdditionalTokenizeCardDataRequest> =
          this.constructorRef ?:
          AdditionalTokenizeCardDataRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The defaults constructor takes the seven values, then the mask, then a marker slot passed
      // as null; with bit 6 still set it ignores the null tenant and evaluates
      // FlavorConfig.shortName.
      return localConstructor.newInstance(
          alias,
          brandId ?: throw Util.missingProperty("brandId", "brand-id", reader),
          paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "payment-method-id",
              reader),
          devicePaymentSecret ?: throw Util.missingProperty("devicePaymentSecret",
              "device-payment-secret", reader),
          deviceId ?: throw Util.missingProperty("deviceId", "device-id", reader),
          cardType ?: throw Util.missingProperty("cardType", "card-type", reader),
          tenant,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AdditionalTokenizeCardDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in constructor order; under Moshi's default of not serializing nulls, a
    // null alias drops its key from the output.
    writer.beginObject()
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.name("brand-id")
    stringAdapter.toJson(writer, value_.brandId)
    writer.name("payment-method-id")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("device-payment-secret")
    stringAdapter.toJson(writer, value_.devicePaymentSecret)
    writer.name("device-id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("card-type")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("tenant")
    stringAdapter.toJson(writer, value_.tenant)
    writer.endObject()
  }
}
