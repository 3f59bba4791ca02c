/*
 * Converts a DralaTecResponse to and from JSON using Moshi, treating every field as optional.
 * fromJson walks the object's keys and matches each against options by position. It fills five
 * local variables, which stay null when a key is absent or holds JSON null, so building the result
 * never fails for missing data. toJson emits the five names in a fixed order and hands the values
 * to a shared nullable String adapter or to the nested expected-action adapter.
 */
package br.com.miretec.purchaseifoodcard.api.models.response

import br.com.miretec.payment.api.models.ProcessPaymentExpectedActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DralaTecResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DralaTecResponse>() {
  /**
   * The positions 0 to 4 here must line up with the when branches in fromJson; unmatched keys
   * yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerOrderId", "dralaTecCode",
      "message", "localizedMessage", "expectedAction")

  /**
   * Typed as nullable String, so a JSON null is stored as null instead of throwing. Four fields
   * reuse it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerOrderId")

  /**
   * Parses and writes the nested expected-action object; a JSON null gives null.
   */
  private val expectedActionAdapter:
      JsonAdapter<ProcessPaymentExpectedActionResponse?> =
      moshi.adapter(ProcessPaymentExpectedActionResponse::class.java, emptySet(), "expectedAction")

  override fun fromJson(reader: JsonReader): DralaTecResponse {
    var customerOrderId: String? = null
    var dralaTecCode: String? = null
    var message: String? = null
    var localizedMessage: String? = null
    var expectedAction: ProcessPaymentExpectedActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its later value overwrites the earlier one, since each branch simply
      // reassigns.
      when (reader.selectName(options)) {
        0 -> {
          customerOrderId = stringAdapter.fromJson(reader)
        }
        1 -> {
          dralaTecCode = stringAdapter.fromJson(reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
        }
        3 -> {
          localizedMessage = stringAdapter.fromJson(reader)
        }
        4 -> {
          expectedAction = expectedActionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DralaTecResponse(
        customerOrderId = customerOrderId,
        dralaTecCode = dralaTecCode,
        message = message,
        localizedMessage = localizedMessage,
        expectedAction = expectedAction
    )
  }

  override fun toJson(writer: JsonWriter, value: DralaTecResponse?) {
    // Only the response itself must be non-null; its null fields are still passed to the adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerOrderId")
    stringAdapter.toJson(writer, value.customerOrderId)
    writer.name("dralaTecCode")
    stringAdapter.toJson(writer, value.dralaTecCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("localizedMessage")
    stringAdapter.toJson(writer, value.localizedMessage)
    writer.name("expectedAction")
    expectedActionAdapter.toJson(writer, value.expectedAction)
    writer.endObject()
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(DralaTecResponse)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DralaTecResponse").append(')') }
}
