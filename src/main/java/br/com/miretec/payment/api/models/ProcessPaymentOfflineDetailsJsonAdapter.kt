/*
 * Converts ProcessPaymentOfflineDetails to and from a JSON object whose only known key is
 * change_for. The nested value is delegated to the AmountSourceProcessPaymentRequest adapter taken
 * from the Moshi instance. Unlike the nullable fields elsewhere, change is required when reading.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProcessPaymentOfflineDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcessPaymentOfflineDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("change_for")

  private val changeAdapter: JsonAdapter<AmountSourceProcessPaymentRequest> =
      moshi.adapter(AmountSourceProcessPaymentRequest::class.java, emptySet(), "change")

  public override fun fromJson(reader: JsonReader): ProcessPaymentOfflineDetails {
    var change: AmountSourceProcessPaymentRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for change_for fails at once with a JsonDataException naming both the
        // property and the key.
        0 -> change = changeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("change", "change_for", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If change_for never appeared, change is still null and missingProperty reports it. If the
    // key is duplicated, the last value is kept.
    return ProcessPaymentOfflineDetails(
        change = change ?: throw Util.missingProperty("change", "change_for", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProcessPaymentOfflineDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("change_for")
    changeAdapter.toJson(writer, value.change)
    writer.endObject()
  }

  /**
   * Capacity 50 equals 21 + 28 + 1, the lengths of the three appended pieces.
   */
  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(")
    append("ProcessPaymentOfflineDetails")
    append(')')
  }
}
