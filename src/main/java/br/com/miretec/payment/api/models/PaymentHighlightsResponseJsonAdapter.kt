/*
 * Reads and writes PaymentHighlightsResponse as a JSON object with "total" and "highlights" keys,
 * using Moshi's Int and Boolean adapters. Both keys are required. fromJson collects them into
 * nullable locals while scanning, then fails if either one was never seen.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentHighlightsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentHighlightsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "highlights")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "highlights")

  public override fun fromJson(reader: JsonReader): PaymentHighlightsResponse {
    var total: Int? = null
    var highlights: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once through Util.unexpectedNull. This is distinct from
          // an absent key, which is reported only after the loop, through Util.missingProperty.
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        }
        1 -> {
          highlights = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlights",
              "highlights", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws on its own. With both keys absent, total is checked first, so its
    // error is the one raised.
    return PaymentHighlightsResponse(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        highlights = highlights ?: throw Util.missingProperty("highlights", "highlights", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PaymentHighlightsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("highlights")
    booleanAdapter.toJson(writer, value.highlights)
    writer.endObject()
  }

  /**
   * 47 is 21 characters for "GeneratedJsonAdapter(", plus 25 for "PaymentHighlightsResponse", plus
   * 1 for ')'.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentHighlightsResponse").append(')')
  }
}
