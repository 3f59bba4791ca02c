/*
 * Converts a JSON object with integer keys year and month into a PaymentExpireDateResponse, and
 * writes one back out. The constructor builds the key table and one Int adapter, and every
 * fromJson and toJson call reuses them for both fields. Reading gathers both values first and
 * builds the object only after the closing brace, so both keys must be present and non-null.
 * Writing always emits year before month.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaymentSourcesResponse_PaymentSourceResponse_CardResponse_PaymentExpireDateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse>()
    {
  /**
   * selectName returns a key's position in this list, so year matches branch 0 and month matches
   * branch 1; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("year",
      "month")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "year")

  /**
   * The capacity 105 is the exact length of the result: 21 characters of prefix, 83 for the type
   * path and one closing parenthesis.
   */
  public override fun toString(): String = buildString(105) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse {
    var year: Int? = null
    var month: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once with unexpectedNull, while a key that is absent only
        // fails after endObject with missingProperty.
        0 -> year = intAdapter.fromJson(reader) ?: throw unexpectedNull("year", "year", reader)
        1 -> month = intAdapter.fromJson(reader) ?: throw unexpectedNull("month", "month",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse(
        year = year ?: throw missingProperty("year", "year", reader),
        month = month ?: throw missingProperty("month", "month", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: PaymentSourcesResponse.PaymentSourceResponse.CardResponse.PaymentExpireDateResponse?):
      Unit {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    intAdapter.toJson(writer, response.year)
    writer.name("month")
    intAdapter.toJson(writer, response.month)
    writer.endObject()
  }
}
