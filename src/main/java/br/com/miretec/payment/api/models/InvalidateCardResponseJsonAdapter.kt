/*
 * Reads and writes InvalidateCardResponse as JSON, where message and localized_message are
 * required non-null strings and expected_action, httpCode and serverCode may be null. fromJson
 * stores each known key in a local and records in a bit mask which of httpCode and serverCode
 * appeared. Once the object closes, it calls the plain constructor when both appeared. Otherwise
 * it uses a reflectively found Kotlin defaults constructor that receives the mask. That
 * constructor is cached in constructorRef across calls. toJson writes all five keys in a fixed
 * order.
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

public class InvalidateCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvalidateCardResponse>() {
  private val options: Options = Options.of("message", "localized_message", "expected_action",
      "httpCode", "serverCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "message")

  private val expectedActionAdapter: JsonAdapter<InvalidateCardExpectedActionResponse?> =
      moshi.adapter<InvalidateCardExpectedActionResponse?>(InvalidateCardExpectedActionResponse::class.java,
      emptySet<Annotation>(), "expectedAction")

  private val httpCodeAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "httpCode")

  private val serverCodeAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "serverCode")

  @Volatile
  private var constructorRef: Constructor<InvalidateCardResponse>? = null

  public override fun fromJson(reader: JsonReader): InvalidateCardResponse {
    // Starts with every bit set. Bit 3 stands for httpCode and bit 4 for serverCode, matching
    // their constructor parameter positions. A bit still set tells the defaults constructor to use
    // that parameter's default.
    var maskBuilder = -1
    return reader.run {
      beginObject()
      var message: String? = null
      var localizedMessage: String? = null
      var expectedAction: InvalidateCardExpectedActionResponse? = null
      var httpCode: Int? = null
      var serverCode: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> message = stringAdapter.fromJson(this) ?: throw unexpectedNull("message",
              "message", this)
          1 -> localizedMessage = stringAdapter.fromJson(this) ?: throw unexpectedNull("localizedMessage", "localized_message", this)
          2 -> expectedAction = expectedActionAdapter.fromJson(this)
          3 -> {
            httpCode = httpCodeAdapter.fromJson(this)
            // $mask = ($mask and 0x00000008.inv())
            maskBuilder = maskBuilder and 0x00000008.inv()
          }
          4 -> {
            serverCode = serverCodeAdapter.fromJson(this)
            // $mask = ($mask and 0x00000010.inv())
            maskBuilder = maskBuilder and 0x00000010.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // With bits 3 and 4 cleared, -1 becomes 0xffffffe7. For example, input with httpCode but no
      // serverCode leaves bit 4 set, giving 0xfffffff7, so the reflective branch runs.
      val result = if (maskBuilder == 0xffffffe7.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        InvalidateCardResponse(message = message ?: throw missingProperty("message", "message", this),
            localizedMessage = localizedMessage ?: throw missingProperty("localizedMessage", "localized_message", this), expectedAction = expectedAction,
            httpCode = httpCode, serverCode = serverCode)
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this@InvalidateCardResponseJsonAdapter.constructorRef ?: InvalidateCardResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, InvalidateCardExpectedActionResponse::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@InvalidateCardResponseJsonAdapter.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, then null for the marker
        // parameter that only tells the synthetic signature apart.
        localConstructor.newInstance(
            message ?: throw missingProperty("message", "message", this),
        localizedMessage ?: throw missingProperty("localizedMessage", "localized_message", this),
        expectedAction,
        httpCode,
        serverCode,
            maskBuilder,
            null)
      }
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, value: InvalidateCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("message")
      stringAdapter.toJson(this, value.message)
      name("localized_message")
      stringAdapter.toJson(this, value.localizedMessage)
      name("expected_action")
      expectedActionAdapter.toJson(this, value.expectedAction)
      name("httpCode")
      httpCodeAdapter.toJson(this, value.httpCode)
      name("serverCode")
      serverCodeAdapter.toJson(this, value.serverCode)
      endObject()
    }
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InvalidateCardResponse").append(')') }
}
