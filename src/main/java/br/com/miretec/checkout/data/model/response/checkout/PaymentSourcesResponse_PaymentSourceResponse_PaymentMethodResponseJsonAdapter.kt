/*
 * Converts the JSON object for a payment method to and from a PaymentMethodResponse using Moshi.
 * fromJson reads the object's names in one pass, matches each against a fixed option list and
 * hands its value to a per-type adapter built in the constructor. It skips names it does not
 * recognise. It then builds the result either through the primary constructor or, when
 * digitalWallet or additionalData never appeared, through a reflected defaults constructor cached
 * in constructorRef. toJson writes all nine properties back under the same names and in the option
 * order. id, name, type, method, liability and brand are required: a null or absent value for any
 * of them ends the read with an exception.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_PaymentMethodResponseJsonAdapter(moshi: Moshi): JsonAdapter<PaymentMethodResponse>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches in fromJson
   * depend on this order; for example "liability" is 4 and "acceptChange" is 8. A new name needs a
   * matching branch.
   */
  private val options: Options = Options.of("id", "name", "type", "method", "liability", "brand", "digitalWallet", "additionalData", "acceptChange")

  /**
   * One adapter is shared by id, name and liability, which must all be non-null text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<PaymentMethodResponse.TypeResponse> =
      moshi.adapter(PaymentMethodResponse.TypeResponse::class.java, emptySet(), "type")

  private val methodAdapter: JsonAdapter<PaymentMethodResponse.MethodResponse> =
      moshi.adapter(PaymentMethodResponse.MethodResponse::class.java, emptySet(), "method")

  private val brandAdapter: JsonAdapter<PaymentMethodResponse.BrandResponse> =
      moshi.adapter(PaymentMethodResponse.BrandResponse::class.java, emptySet(), "brand")

  /**
   * This adapter, like the two below it, is declared with a nullable type, so digitalWallet,
   * additionalData and acceptChange accept null without an error.
   */
  private val digitalWalletAdapter: JsonAdapter<PaymentMethodResponse.DigitalWalletResponse?> =
      moshi.adapter(PaymentMethodResponse.DigitalWalletResponse::class.java, emptySet(),
      "digitalWallet")

  /**
   * Built from the parameterized type Map<String, String>, so Moshi supplies a map adapter whose
   * keys and values are both strings.
   */
  private val additionalDataAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additionalData")

  /**
   * Uses the boxed Boolean class so a missing or null value can stay null rather than become a
   * primitive.
   */
  private val acceptChangeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptChange")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodResponse>? = null

  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PaymentMethodResponse {
    var result: PaymentMethodResponse?
    var id_: String? = null
    var name: String? = null
    var type: PaymentMethodResponse.TypeResponse? = null
    var method: PaymentMethodResponse.MethodResponse? = null
    var liability: String? = null
    var brand: PaymentMethodResponse.BrandResponse? = null
    var digitalWallet: PaymentMethodResponse.DigitalWalletResponse? = null
    var additionalData: Map<String, String>? = null
    var acceptChange: Boolean? = null
    // Starts with every bit set. Reading digitalWallet clears bit 6 (0x40) and reading
    // additionalData clears bit 7 (0x80), matching their parameter positions in the constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the option index of the next name, or -1 when the name is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested content included, lets extra fields
          // pass without breaking the read.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once, naming the field, before the rest of
          // the object is read.
          id_ = stringAdapter.fromJson(reader)
          if (id_ == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          method = methodAdapter.fromJson(reader)
          if (method == null) {
            throw unexpectedNull("method", "method", reader)
          }
        }
        4 -> {
          liability = stringAdapter.fromJson(reader)
          if (liability == null) {
            throw unexpectedNull("liability", "liability", reader)
          }
        }
        5 -> {
          brand = brandAdapter.fromJson(reader)
          if (brand == null) {
            throw unexpectedNull("brand", "brand", reader)
          }
        }
        6 -> {
          digitalWallet = digitalWalletAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present and is passed through rather than replaced by a default.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          additionalData = additionalDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // acceptChange clears no mask bit, so it never affects which construction path below is
          // taken.
          acceptChange = acceptChangeAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Both optional properties were present, so the primary constructor can be used directly.
    if (mask0 == -193) {
      // -193 is -1 with 64 and 128 removed, meaning both optional fields were read. Required
      // fields still need checking here, because a name may never have appeared in the object.
      if (id_ == null) {
        throw missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw missingProperty("name", "name", reader)
      }
      if (type == null) {
        throw missingProperty("type", "type", reader)
      }
      if (method == null) {
        throw missingProperty("method", "method", reader)
      }
      if (liability == null) {
        throw missingProperty("liability", "liability", reader)
      }
      if (brand == null) {
        throw missingProperty("brand", "brand", reader)
      }
      result = PaymentMethodResponse(
        id_,
        name,
        type,
        method,
        liability,
        brand,
        digitalWallet,
        additionalData,
        acceptChange
      )
    } else {
      // In this branch, the Kotlin defaults constructor takes the nine properties plus the int
      // mask and a marker. Parameters whose mask bit is still set receive their declared default
      // values.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PaymentMethodResponse>? = this.constructorRef
      if (localConstructor == null) {
        // Looked up with the exact parameter list: the boxed Boolean, a primitive int for the mask
        // and Moshi's marker class. A mismatch with the class would make this lookup throw.
        localConstructor = PaymentMethodResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, PaymentMethodResponse.TypeResponse::class.java,
              PaymentMethodResponse.MethodResponse::class.java, String::class.java,
              PaymentMethodResponse.BrandResponse::class.java,
              PaymentMethodResponse.DigitalWalletResponse::class.java, Map::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required values are checked in argument order, so the error names the earliest missing
      // one. The final null fills the marker slot.
      result = localConstructor!!.newInstance(
                  id_ ?: throw missingProperty("id", "id", reader),
                  name ?: throw missingProperty("name", "name", reader),
                  type ?: throw missingProperty("type", "type", reader),
                  method ?: throw missingProperty("method", "method", reader),
                  liability ?: throw missingProperty("liability", "liability", reader),
                  brand ?: throw missingProperty("brand", "brand", reader),
                  digitalWallet,
                  additionalData,
                  acceptChange,
                  mask0,
                  null
              )
    }
    return result
  }

  /**
   * Writes names in the same order as options, one entry per property, with nullable properties
   * handed to their nullable-typed adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: PaymentMethodResponse?) {
    if (value_ == null) {
      // A null top-level value is not written as JSON null here. Callers wrap the adapter with
      // nullSafe() to allow that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("method")
    methodAdapter.toJson(writer, value_.method)
    writer.name("liability")
    stringAdapter.toJson(writer, value_.liability)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.name("digitalWallet")
    digitalWalletAdapter.toJson(writer, value_.digitalWallet)
    writer.name("additionalData")
    additionalDataAdapter.toJson(writer, value_.additionalData)
    writer.name("acceptChange")
    acceptChangeAdapter.toJson(writer, value_.acceptChange)
    writer.endObject()
  }
}
