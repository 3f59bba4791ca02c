/*
 * Converts OfficeActivationResponse to and from a JSON object whose only key, statusCode, is a
 * required string.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfficeActivationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeActivationResponse>() {
  /**
   * Index 0 in this list selects the statusCode branch in fromJson, and selectName returns -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(" + "OfficeActivationResponse" + ")"

  override fun fromJson(reader: JsonReader): OfficeActivationResponse {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once with an unexpected-null error instead of being treated
          // as absent.
          statusCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the payload do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, statusCode is still null here and a missing-property error is
    // thrown. A repeated key simply overwrites the earlier value.
    return OfficeActivationResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeActivationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
