/*
 * Converts PayerProcessPaymentRequest to and from JSON with required string keys id and type and
 * an optional payload. Because payload has a default in the data class, fromJson records in a mask
 * whether the payload key appeared. After the object closes, it either calls the constructor
 * directly or goes through the cached, reflectively found defaults constructor. toJson writes id,
 * type and payload in that order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PayerProcessPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayerProcessPaymentRequest>() {
  private val options: Options = Options.of("id", "type", "payload")

  /**
   * Shared by id and type, since both are non-null strings; fromJson and toJson use it for each of
   * them.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "id")

  private val payloadAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "payload")

  @Volatile
  private var constructorRef: Constructor<PayerProcessPaymentRequest>? = null

  public override fun fromJson(reader: JsonReader): PayerProcessPaymentRequest {
    // Bit 2 matches payload, the third constructor parameter, and stays set only when the payload
    // key is absent.
    var maskBuilder = -1
    return reader.run {
      beginObject()
      var id: String? = null
      var type: String? = null
      var payload: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> id = idAdapter.fromJson(this) ?: throw unexpectedNull("id", "id", this)
          1 -> type = idAdapter.fromJson(this) ?: throw unexpectedNull("type", "type", this)
          2 -> {
            payload = payloadAdapter.fromJson(this)
            // $mask = ($mask and 0x00000004.inv())
            maskBuilder = maskBuilder and 0x00000004.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // -1 with bit 2 cleared is 0xfffffffb. So {"id":"a","type":"b","payload":null} takes this
      // branch and passes null directly. The same object without payload keeps the mask at -1 and
      // reaches the defaults constructor, which supplies the default null.
      val result = if (maskBuilder == 0xfffffffb.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        PayerProcessPaymentRequest(id = id ?: throw missingProperty("id", "id", this), type =
            type ?: throw missingProperty("type", "type", this), payload = payload)
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this@PayerProcessPaymentRequestJsonAdapter.constructorRef ?: PayerProcessPaymentRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@PayerProcessPaymentRequestJsonAdapter.constructorRef = it }
        // The required values are still checked here, so a missing id or type throws before the
        // constructor runs.
        localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", this),
        type ?: throw missingProperty("type", "type", this),
        payload,
            maskBuilder,
            null)
      }
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, value: PayerProcessPaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("id")
      idAdapter.toJson(this, value.id)
      name("type")
      idAdapter.toJson(this, value.type)
      name("payload")
      payloadAdapter.toJson(this, value.payload)
      endObject()
    }
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PayerProcessPaymentRequest").append(')') }
}
