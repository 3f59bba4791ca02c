/*
 * Converts DonationResponse to and from a JSON object with optional id and nextPollSeconds fields.
 * Both are nullable, so an absent key, an explicit null and an unknown key all pass without error,
 * and no field check follows the loop. toJson always writes both names and hands any nulls to the
 * nullable adapters.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DonationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DonationResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "nextPollSeconds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType requests the boxed Long, so this adapter can return and accept null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "nextPollSeconds")

  /**
   * 38 = 21 prefix characters + 16 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DonationResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DonationResponse {
    var id: String? = null
    var nextPollSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the value read earlier.
        1 -> nextPollSeconds = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonationResponse(
        id = id,
        nextPollSeconds = nextPollSeconds
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("nextPollSeconds")
    nullableLongAdapter.toJson(writer, value_.nextPollSeconds)
    writer.endObject()
  }
}
