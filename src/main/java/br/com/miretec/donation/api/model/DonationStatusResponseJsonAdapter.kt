/*
 * Converts DonationStatusResponse to and from a six-field JSON object in which only expectedAction
 * may be null or absent. fromJson keeps each field in a nullable local, where null means not yet
 * seen. A JSON null for a required field fails at once, and any required field still unset after
 * the object closes fails as missing. toJson writes all six names in declaration order. One String
 * adapter serves the three required strings, and one Long adapter serves both numbers.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DonationStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DonationStatusResponse>() {

  /**
   * The index of each name here is the when branch that handles it, from transactionId at 0 to
   * expectedAction at 5. Reordering one list without the other would swap fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("transactionId", "date", "amountCents", "currency", "status",
      "expectedAction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  /**
   * Long::class.java is the primitive long, unlike the boxed type that the nullable adapters
   * request. This one adapter serves both date and amountCents.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expectedAction")

  /**
   * 44 = 21 prefix characters + 22 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DonationStatusResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DonationStatusResponse {
    var transactionId: String? = null
    var date: Long? = null
    var amountCents: Long? = null
    var currency: String? = null
    var status: String? = null
    var expectedAction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionId",
            "transactionId", reader)
        1 -> date = longAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
        2 -> amountCents = longAdapter.fromJson(reader) ?: throw unexpectedNull("amountCents",
            "amountCents", reader)
        3 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
            "currency", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        // expectedAction alone accepts JSON null without error; if it is absent, it also stays
        // null.
        5 -> expectedAction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so when several fields are absent, the error names the first
    // of them, with transactionId checked first.
    return DonationStatusResponse(
        transactionId = transactionId ?: throw missingProperty("transactionId", "transactionId",
            reader),
        date = date ?: throw missingProperty("date", "date", reader),
        amountCents = amountCents ?: throw missingProperty("amountCents", "amountCents", reader),
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        expectedAction = expectedAction
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonationStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("amountCents")
    longAdapter.toJson(writer, value_.amountCents)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("expectedAction")
    nullableStringAdapter.toJson(writer, value_.expectedAction)
    writer.endObject()
  }
}
