/*
 * Reads and writes EvveDexAvailablePaymentMethodResponse as a JSON object with the keys code,
 * description and paymentOptions, passing each value to an adapter obtained from the supplied
 * Moshi instance. fromJson accepts the keys in any order and skips unknown ones. It records in a
 * bit mask whether paymentOptions appeared, so that a missing key falls back to the data class
 * default. toJson always writes the three keys in a fixed order.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class EvveDexAvailablePaymentMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvveDexAvailablePaymentMethodResponse>() {
  /**
   * The key order matters: selectName returns the index of the matched key, and the when branches
   * in fromJson rely on code being 0, description 1 and paymentOptions 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "description", "paymentOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfPaymentOptionResponseAdapter:
      JsonAdapter<List<PaymentOptionResponse>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PaymentOptionResponse::class.java), emptySet(), "paymentOptions")

  public override fun toString(): String =
      buildString(61) {
          append("GeneratedJsonAdapter(").append("EvveDexAvailablePaymentMethodResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<EvveDexAvailablePaymentMethodResponse>? = null

  override fun fromJson(reader: JsonReader): EvveDexAvailablePaymentMethodResponse {
    var code: String? = null
    var description: String? = null
    var paymentOptions: List<PaymentOptionResponse>? = null
    // All bits start set, meaning every parameter with a default should use it. Bit 2 stands for
    // paymentOptions, the third constructor parameter, and is cleared once that key is read, even
    // if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for code fails here, while a missing code key fails later when the
        // object is built. A repeated key overwrites the earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> {
          paymentOptions = nullableListOfPaymentOptionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB is -1 with only bit 2 cleared, so this branch runs only when paymentOptions was
    // present and the plain constructor can be used. For example, input {"code":"X"} leaves mask0
    // at -1 and takes the constructor below instead.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return EvveDexAvailablePaymentMethodResponse(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          description = description,
          paymentOptions = paymentOptions
      )
    }
    // The constructor that accepts the mask and a marker is looked up by reflection and cached in
    // the volatile field. Concurrent first calls may each perform the lookup and store the result.
    val localConstructor: Constructor<EvveDexAvailablePaymentMethodResponse> =
        this.constructorRef ?:
        EvveDexAvailablePaymentMethodResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A set bit in mask0 makes this constructor use the declared default for that parameter, which
    // here is null for paymentOptions. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        description,
        paymentOptions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: EvveDexAvailablePaymentMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("paymentOptions")
    nullableListOfPaymentOptionResponseAdapter.toJson(writer, value_.paymentOptions)
    writer.endObject()
  }
}
