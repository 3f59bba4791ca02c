/*
 * Reads and writes the delivery fee response, whose body sits under the JSON key
 * "orderDeliveryFee" while message and expectedAction are optional. fromJson records in a bit mask
 * which optional keys appeared. When both appeared it calls the primary constructor directly;
 * otherwise it calls the Kotlin default-argument constructor by reflection so the data class's own
 * defaults fill the gaps. The reflected constructor is looked up once and cached for later calls.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoshiDeliveryFeeResponseJsonAdapter : JsonAdapter<MoshiDeliveryFeeResponse> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String?>

  private val expectedActionAdapter: JsonAdapter<ExpectedActionResponse?>

  private val checkoutResponseAdapter: JsonAdapter<CheckoutResponse>

  /**
   * Volatile so a constructor cached by one thread is seen by readers on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MoshiDeliveryFeeResponse>? = null

  public constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("message", "expectedAction", "orderDeliveryFee")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
    this.expectedActionAdapter = moshi.adapter(ExpectedActionResponse::class.java, emptySet(),
        "expectedAction")
    this.checkoutResponseAdapter = moshi.adapter(CheckoutResponse::class.java, emptySet(),
        "checkoutResponse")
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MoshiDeliveryFeeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MoshiDeliveryFeeResponse {
    var message: String? = null
    var expectedAction: ExpectedActionResponse? = null
    var checkoutResponse: CheckoutResponse? = null
    reader.beginObject()
    // Starts with every bit set. Bit 0 is cleared when "message" is read and bit 1 when
    // "expectedAction" is read, so a bit still set marks a parameter that should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          message = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expectedAction = this.expectedActionAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // An explicit JSON null here fails at once, unlike the two optional keys, which accept
        // null and still count as present.
        2 -> checkoutResponse = this.checkoutResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("checkoutResponse", "orderDeliveryFee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives exactly this value, so equality means both optional keys
    // were read and no default is needed.
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-transient mask defaults
      return MoshiDeliveryFeeResponse(
          message = message,
          expectedAction = expectedAction,
          checkoutResponse = checkoutResponse ?:
              throw Util.missingProperty("checkoutResponse", "orderDeliveryFee", reader)
      )
    } else {
      // Reflection fallback for unsupported default parameter fallbacks
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<MoshiDeliveryFeeResponse>? = this.constructorRef
      // With only "orderDeliveryFee" present, mask0 stays -1 and is passed on below, so both
      // optional parameters take their declared defaults.
      if (localConstructor == null) {
        // Constructor is not accessible from generated code, use reflection
        localConstructor = MoshiDeliveryFeeResponse::class.java.getDeclaredConstructor(
          String::class.java,
          ExpectedActionResponse::class.java,
          CheckoutResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      }
      // The trailing null fills the marker parameter the synthetic constructor requires. A missing
      // "orderDeliveryFee" still fails before the instance is created.
      return localConstructor.newInstance(
          message,
          expectedAction,
          checkoutResponse ?:
              throw Util.missingProperty("checkoutResponse", "orderDeliveryFee", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoshiDeliveryFeeResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("expectedAction")
    this.expectedActionAdapter.toJson(writer, value_.expectedAction)
    writer.name("orderDeliveryFee")
    this.checkoutResponseAdapter.toJson(writer, value_.checkoutResponse)
    writer.endObject()
  }
}
