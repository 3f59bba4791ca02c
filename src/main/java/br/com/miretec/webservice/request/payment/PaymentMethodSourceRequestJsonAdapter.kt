/*
 * Reads and writes PaymentMethodSourceRequest as a JSON object with Moshi, handing each field to a
 * child adapter built once in the constructor. fromJson gathers each field into a local nullable
 * variable and rejects null or absent values for the six required fields. It also records in a bit
 * mask whether digitalWallet and additionalData appeared. When both appeared it calls the
 * constructor directly; otherwise it calls the Kotlin default-argument constructor through
 * reflection, cached in constructorRef. toJson writes all nine keys in a fixed order.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PaymentMethodSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodSourceRequest>() {
  /**
   * Each name's index here is the case number in fromJson's when, so reordering the names means
   * renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "method", "liability",
      "brand", "digitalWallet", "additionalData", "acceptChange")

  /**
   * Shared by id, name and liability, which are all required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val paymentTypeModelSourceRequestAdapter: JsonAdapter<PaymentTypeModelSourceRequest> =
      moshi.adapter(PaymentTypeModelSourceRequest::class.java, setOf(), "type")

  private val paymentMethodCodeModelSourceRequestAdapter:
      JsonAdapter<PaymentMethodCodeModelSourceRequest> =
      moshi.adapter(PaymentMethodCodeModelSourceRequest::class.java, setOf(), "method")

  private val brandModelPaymentMethodSourceRequestAdapter:
      JsonAdapter<BrandModelPaymentMethodSourceRequest> =
      moshi.adapter(BrandModelPaymentMethodSourceRequest::class.java, setOf(), "brand")

  /**
   * Typed nullable, as is the boxed Boolean adapter below, so a JSON null is stored rather than
   * raising the error the required fields raise.
   */
  private val nullableDigitalWalletModelSourceRequestAdapter:
      JsonAdapter<DigitalWalletModelSourceRequest?> =
      moshi.adapter(DigitalWalletModelSourceRequest::class.java, setOf(), "digitalWallet")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), setOf(), "additionalData")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "acceptChange")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodSourceRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentMethodSourceRequest").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodSourceRequest {
    var id: String? = null
    var name: String? = null
    var type: PaymentTypeModelSourceRequest? = null
    var method: PaymentMethodCodeModelSourceRequest? = null
    var liability: String? = null
    var brand: BrandModelPaymentMethodSourceRequest? = null
    var digitalWallet: DigitalWalletModelSourceRequest? = null
    var additionalData: Map<String, String>? = null
    var acceptChange: Boolean? = null
    // Holds one bit per constructor parameter, all set at the start. A set bit tells the
    // default-argument constructor to use that parameter's default, so clearing bit 6 or 7 marks
    // digitalWallet or additionalData as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that key and its whole value are
      // skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required field given as JSON null fails here with unexpectedNull; one that never
        // appears fails later with missingProperty.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = paymentTypeModelSourceRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> method = paymentMethodCodeModelSourceRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("method", "method", reader)
        4 -> liability = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("liability", "liability", reader)
        5 -> brand = brandModelPaymentMethodSourceRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("brand", "brand", reader)
        6 -> {
          digitalWallet = nullableDigitalWalletModelSourceRequestAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // parameter's default.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          additionalData = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        // acceptChange clears no mask bit, so its presence has no effect on which constructor is
        // chosen.
        8 -> acceptChange = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared, so this holds only when both digitalWallet and
    // additionalData appeared. Example: with only digitalWallet present, -1 and not 0x40 gives
    // 0xffffffbf. The reflective path then runs with bit 7 still set, and additionalData takes its
    // default.
    if (mask0 == 0xffffff3f.toInt()) {
      return PaymentMethodSourceRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader),
        liability = liability ?: throw Util.missingProperty("liability", "liability", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        digitalWallet = digitalWallet,
        additionalData = additionalData,
        acceptChange = acceptChange
      )
    } else {
      // The arguments follow the parameter list, then the mask and a null marker as the synthetic
      // constructor expects. Missing required fields still throw while the arguments are
      // evaluated, before newInstance runs.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          PaymentMethodSourceRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, PaymentTypeModelSourceRequest::class.java,
          PaymentMethodCodeModelSourceRequest::class.java, String::class.java,
          BrandModelPaymentMethodSourceRequest::class.java,
          DigitalWalletModelSourceRequest::class.java, Map::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          method ?: throw Util.missingProperty("method", "method", reader),
          liability ?: throw Util.missingProperty("liability", "liability", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          digitalWallet,
          additionalData,
          acceptChange,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe. Every key is written in
   * options order. For null optional fields, the writer's serializeNulls setting decides whether
   * the key and null appear.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethodSourceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("type")
    paymentTypeModelSourceRequestAdapter.toJson(writer, value_.type)

    writer.name("method")
    paymentMethodCodeModelSourceRequestAdapter.toJson(writer, value_.method)

    writer.name("liability")
    stringAdapter.toJson(writer, value_.liability)

    writer.name("brand")
    brandModelPaymentMethodSourceRequestAdapter.toJson(writer, value_.brand)

    writer.name("digitalWallet")
    nullableDigitalWalletModelSourceRequestAdapter.toJson(writer, value_.digitalWallet)

    writer.name("additionalData")
    nullableMapOfStringStringAdapter.toJson(writer, value_.additionalData)

    writer.name("acceptChange")
    nullableBooleanAdapter.toJson(writer, value_.acceptChange)

    writer.endObject()
  }
}
