/*
 * Converts MerchantMenuQueryResponse to and from a JSON object whose one required key, "data", is
 * handed to the adapter for MerchantMenuDataResponse. On read, unknown keys are skipped, while a
 * null or missing "data" value ends parsing with an exception instead of producing a response.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class MerchantMenuQueryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantMenuQueryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<MerchantMenuDataResponse> =
      moshi.adapter(MerchantMenuDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MerchantMenuQueryResponse {
    var data: MerchantMenuDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails here at once, with a message naming
          // both the property and the JSON key.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be known once the whole object has been read, so the missing-key check runs
    // after endObject.
    return MerchantMenuQueryResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MerchantMenuQueryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MerchantMenuQueryResponse").append(')') }
}
