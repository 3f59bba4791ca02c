/*
 * Reads and writes PaymentAreaMetadataRequest as a JSON object through per-property Moshi adapters
 * obtained once at construction. fromJson accepts fields in any order, skips unknown names and
 * records in a bit mask whether walletId appeared. That mask picks either the plain constructor or
 * the cached reflective defaults constructor.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link PaymentAreaMetadataRequest}.
 */
class PaymentAreaMetadataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentAreaMetadataRequest>() {
  /**
   * selectName returns an index into these names, matching the when branches below, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supportedPaymentMethods",
      "localTimezone", "walletId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedPaymentMethods")

  private val localTimezoneAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "localTimezone")

  private val walletIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "walletId")

  /**
   * Caches the reflective constructor lookup; volatile so other threads see it, though concurrent
   * first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentAreaMetadataRequest>? = null

  /**
   * Capacity 48 equals the output length: 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
          append("GeneratedJsonAdapter(")
          append("PaymentAreaMetadataRequest")
          append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentAreaMetadataRequest {
    var localTimezone0: String? = null
    var supportedPaymentMethods: List<String>? = null
    var walletId: String? = null
    // All bits set means use every default; bit 2 stands for walletId, parameter index 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> supportedPaymentMethods = listOfStringAdapter.fromJson(reader)
        // An explicit null fails here, an absent key fails after endObject, and a repeated key
        // overwrites the earlier value.
        1 -> localTimezone0 = localTimezoneAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("localTimezone", "localTimezone", reader)
        2 -> {
          walletId = walletIdAdapter.fromJson(reader)
          // Marks walletId as supplied, even when its value is null: -1 and 0xfffffffb gives -5,
          // checked below.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -5) {
      return PaymentAreaMetadataRequest(
          supportedPaymentMethods = supportedPaymentMethods,
          localTimezone = localTimezone0 ?: throw Util.missingProperty("localTimezone",
              "localTimezone", reader),
          walletId = walletId
      )
    } else {
      // Here walletId was absent, so this constructor's mask and marker parameters make Kotlin
      // apply its default, null.
      val localConstructor = constructorRef ?:
          PaymentAreaMetadataRequest::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          supportedPaymentMethods,
          localTimezone0 ?: throw Util.missingProperty("localTimezone", "localTimezone",
              reader),
          walletId,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null rather than writing JSON null; properties follow in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentAreaMetadataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedPaymentMethods")
    listOfStringAdapter.toJson(writer, value_.supportedPaymentMethods)
    writer.name("localTimezone")
    localTimezoneAdapter.toJson(writer, value_.localTimezone)
    writer.name("walletId")
    walletIdAdapter.toJson(writer, value_.walletId)
    writer.endObject()
  }
}
