/*
 * Converts ReceiverProcessPaymentRequest to and from a JSON object keyed id, type and payload.
 * Reading collects each field into a local variable and then builds the object in one of two ways.
 * If payload appeared in the JSON, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, which is cached in constructorRef, so that the absent payload
 * gets its declared default.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiverProcessPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiverProcessPaymentRequest>() {
  /**
   * selectName returns the index of a matched name here (0 for id, 1 for type, 2 for payload) or
   * -1 for any other name.
   */
  private val options: Options = Options.of("id", "type", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  @Volatile
  private var constructorRef: Constructor<ReceiverProcessPaymentRequest>? = null

  override fun fromJson(reader: JsonReader): ReceiverProcessPaymentRequest {
    var id: String? = null
    var type: String? = null
    var payload: String? = null
    // All bits start set. Bit 2 (value 4) stays set while payload is unseen, which tells the
    // defaults constructor to apply payload's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> {
          payload = nullableStringAdapter.fromJson(reader)
          // Clears bit 2: -1 and 0xfffffffb gives 0xfffffffb (-5), the value checked after the
          // loop. An explicit JSON null still counts as present.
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
    if (mask0 == 0xfffffffb.toInt()) {
      return ReceiverProcessPaymentRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        payload = payload
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ReceiverProcessPaymentRequest::class.java.getDeclaredConstructor(String::class.java, 
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          payload,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReceiverProcessPaymentRequest?): Unit {
    // Throws IllegalArgumentException on a null value. All three names are always written, with
    // payload going through the nullable adapter.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReceiverProcessPaymentRequest").append(')') }
}
