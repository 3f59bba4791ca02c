/*
 * Converts a DralaTecPixResponse with three required text fields to and from JSON using Moshi.
 * fromJson reads the object's keys in any order into local nullable variables, then builds the
 * response only if all three were present. toJson writes the same three names in a fixed order.
 * Both directions share the one String adapter.
 */
package br.com.miretec.purchaseifoodcard.api.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DralaTecPixResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DralaTecPixResponse>() {
  /**
   * selectName returns a key's position in this list (0 externalPaymentId, 1 qrcodeText, 2
   * timeToLive) or -1, so the list order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalPaymentId", "qrcodeText",
      "timeToLive")

  /**
   * One non-null String adapter serves all three fields, because they share a type and have no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "externalPaymentId")

  override fun fromJson(reader: JsonReader): DralaTecPixResponse {
    var externalPaymentId: String? = null
    var qrcodeText: String? = null
    var timeToLive: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with JSON null fails here right away, rather than being treated
          // like an absent key.
          externalPaymentId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("externalPaymentId", "externalPaymentId", reader)
        }
        1 -> {
          qrcodeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrcodeText",
              "qrcodeText", reader)
        }
        2 -> {
          timeToLive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeToLive",
              "timeToLive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared is still null here and raises missingProperty. If a key repeats,
    // the last value read wins.
    return DralaTecPixResponse(
        externalPaymentId = externalPaymentId ?: throw Util.missingProperty("externalPaymentId",
            "externalPaymentId", reader),
        qrcodeText = qrcodeText ?: throw Util.missingProperty("qrcodeText", "qrcodeText", reader),
        timeToLive = timeToLive ?: throw Util.missingProperty("timeToLive", "timeToLive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DralaTecPixResponse?) {
    // This adapter does not accept null; callers need nullSafe() to write a nullable response.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalPaymentId")
    stringAdapter.toJson(writer, value.externalPaymentId)
    writer.name("qrcodeText")
    stringAdapter.toJson(writer, value.qrcodeText)
    writer.name("timeToLive")
    stringAdapter.toJson(writer, value.timeToLive)
    writer.endObject()
  }

  /**
   * The number only presizes the builder; the returned text is the same whatever its value.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DralaTecPixResponse").append(')') }
}
