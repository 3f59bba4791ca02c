/*
 * Reads and writes PurchaseRequestStatusResponse, keeping the constructor defaults for the
 * optional fields. fromJson collects each key into a local variable and records in mask0 which
 * defaulted parameters were seen. It then picks a constructor. If every defaulted key appeared,
 * the primary constructor is called. Otherwise a synthetic constructor is found by reflection,
 * once, and reused through the shared constructorRef. The three Booolean fields must be present
 * and non-null. toJson always writes all eight keys, including nulls as the writer allows.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PurchaseRequestStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseRequestStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSuccessful", "title", "message",
      "httpCode", "code", "orderStatus", "isDuplicatedOrder", "isAsyncProcess")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccessful")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The boxed Integer type lets httpCode and code hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "httpCode")

  @Volatile
  private var constructorRef: Constructor<PurchaseRequestStatusResponse>? = null

  override fun fromJson(reader: JsonReader): PurchaseRequestStatusResponse {
    var isSuccessful: Boolean? = null
    var title: String? = null
    var message: String? = null
    var httpCode: Int? = null
    var code: Int? = null
    var orderStatus: String? = null
    var isDuplicatedOrder: Boolean? = null
    var isAsyncProcess: Boolean? = null
    // All bits start set, and reading a defaulted parameter clears the bit at its position. Title
    // is bit 1, message bit 2, code bit 4 and orderStatus bit 5.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isSuccessful = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isSuccessful", "isSuccessful", reader)
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // httpCode has no default, so it clears no bit. An absent httpCode simply stays null and
        // raises no missingProperty error.
        3 -> httpCode = nullableIntAdapter.fromJson(reader)
        4 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          orderStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> isDuplicatedOrder = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isDuplicatedOrder", "isDuplicatedOrder", reader)
        7 -> isAsyncProcess = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isAsyncProcess", "isAsyncProcess", reader)
      }
    }
    reader.endObject()
    // Every defaulted field was read, so the primary constructor can be used directly.
    if (mask0 == 0xffffffc9.toInt()) {
      // Example: if all four defaulted keys are read, bits 1, 2, 4 and 5 are cleared from -1. That
      // leaves 0xffffffc9, and this branch is taken.
      return PurchaseRequestStatusResponse(
          isSuccessful = isSuccessful ?: throw missingProperty("isSuccessful", "isSuccessful", reader),
          title = title,
          message = message,
          httpCode = httpCode,
          code = code,
          orderStatus = orderStatus,
          isDuplicatedOrder = isDuplicatedOrder ?: throw missingProperty("isDuplicatedOrder",
              "isDuplicatedOrder", reader),
          isAsyncProcess = isAsyncProcess ?: throw missingProperty("isAsyncProcess", "isAsyncProcess", reader)
      )
    } else {
      // This synthetic constructor takes the eight values, then the mask as an int, then the
      // marker. A set bit in the mask tells Kotlin to use the declared default for that parameter
      // instead of the argument passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PurchaseRequestStatusResponse> =
          this.constructorRef ?:
          PurchaseRequestStatusResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Example: input with only the Boolean keys and httpCode leaves mask0 at -1. The constructor
      // then applies the null defaults for title, message, code and orderStatus. The trailing null
      // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          isSuccessful ?: throw missingProperty("isSuccessful", "isSuccessful", reader),
          title,
          message,
          httpCode,
          code,
          orderStatus,
          isDuplicatedOrder ?: throw missingProperty("isDuplicatedOrder", "isDuplicatedOrder", reader),
          isAsyncProcess ?: throw missingProperty("isAsyncProcess", "isAsyncProcess", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in declaration order whatever the input order was. Defaulted fields are
   * written even when they hold their default null.
   */
  override fun toJson(writer: JsonWriter, value: PurchaseRequestStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSuccessful")
    booleanAdapter.toJson(writer, value.isSuccessful)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("httpCode")
    nullableIntAdapter.toJson(writer, value.httpCode)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("orderStatus")
    stringAdapter.toJson(writer, value.orderStatus)
    writer.name("isDuplicatedOrder")
    booleanAdapter.toJson(writer, value.isDuplicatedOrder)
    writer.name("isAsyncProcess")
    booleanAdapter.toJson(writer, value.isAsyncProcess)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(51) {
            append("GeneratedJsonAdapter(")
      append("PurchaseRequestStatusResponse")
            append(')')
          }
}
