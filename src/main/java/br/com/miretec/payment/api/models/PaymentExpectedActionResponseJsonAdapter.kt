/*
 * Converts between JSON objects and PaymentExpectedActionResponse in both directions through
 * Moshi. fromJson reads the object key by key, matches each name against a fixed options list, and
 * hands each value to either the string adapter or the nested-action adapter. toJson writes the
 * same five keys in a fixed order. Every property is nullable, so no key is required and an absent
 * key simply leaves its property null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentExpectedActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentExpectedActionResponse>() {
  /**
   * Positions here are the indexes selectName returns, so this order must match the when branches
   * in fromJson: 0 is "code" and 4 is "expected_action".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "message",
      "localized_message", "expected_action")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val expectedActionAdapter: JsonAdapter<ProcessPaymentExpectedActionResponse> =
      moshi.adapter(ProcessPaymentExpectedActionResponse::class.java, emptySet(),
      "expectedAction")

  public override fun fromJson(reader: JsonReader): PaymentExpectedActionResponse {
    var code: String? = null
    var id: String? = null
    var message: String? = null
    var localizedMessage: String? = null
    var expectedAction: ProcessPaymentExpectedActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name makes selectName return -1, which falls to else. A repeated key overwrites
      // the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        3 -> localizedMessage = stringAdapter.fromJson(reader)
        4 -> expectedAction = expectedActionAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentExpectedActionResponse(
        code = code,
        id = id,
        message = message,
        localizedMessage = localizedMessage,
        expectedAction = expectedAction
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PaymentExpectedActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("localized_message")
    stringAdapter.toJson(writer, value.localizedMessage)
    writer.name("expected_action")
    expectedActionAdapter.toJson(writer, value.expectedAction)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 29 for
   * "PaymentExpectedActionResponse" and 1 for ')'.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PaymentExpectedActionResponse").append(')')
  }
}
