/*
 * Converts DonationValueResponse to and from a JSON object with a required numeric value and a
 * required label string. fromJson gathers both into nullable locals while scanning names and skips
 * unknown keys. It builds the object only after the object closes, and fails on a JSON null or a
 * missing key. toJson writes value, then label.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DonationValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DonationValueResponse>()
    {

  private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

  /**
   * Double::class.java is the primitive double type, which matches the non-null value property.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * 43 = 21 prefix characters + 21 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DonationValueResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DonationValueResponse {
    var value_: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonationValueResponse(
        value = value_ ?: throw missingProperty("value__", "value", reader),
        label = label ?: throw missingProperty("label", "label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonationValueResponse?) {
    // A null value is refused here, so callers need nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
