/*
 * Converts DonationPaymentResponse to and from a JSON object whose id and origin strings are both
 * required. fromJson fills one local per field as names are matched, and builds the object only
 * after the object closes, so key order does not matter. toJson writes id, then origin. One shared
 * String adapter reads and writes both fields.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DonationPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DonationPaymentResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "origin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity of 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DonationPaymentResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DonationPaymentResponse {
    var id: String? = null
    var origin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)
        1 -> origin = stringAdapter.fromJson(reader) ?: throw unexpectedNull("origin", "origin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field given JSON null has already thrown inside the loop, and a field never seen throws
    // here. A repeated key keeps its last value.
    return DonationPaymentResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        origin = origin ?: throw missingProperty("origin", "origin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonationPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.endObject()
  }
}
