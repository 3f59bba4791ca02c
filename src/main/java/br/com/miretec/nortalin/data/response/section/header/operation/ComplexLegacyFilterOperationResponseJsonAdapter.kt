/*
 * Converts ComplexLegacyFilterOperationResponse to and from a JSON object that has one optional
 * key, appliedCount. A single nullable Int adapter handles both directions, and the type property
 * is neither read nor written.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ComplexLegacyFilterOperationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplexLegacyFilterOperationResponse>() {
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ComplexLegacyFilterOperationResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("appliedCount")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "appliedCount")

  public override fun fromJson(reader: JsonReader): ComplexLegacyFilterOperationResponse {
    var appliedCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for appliedCount and -1 for any other key, and that key is skipped
      // along with its value. If appliedCount appears twice, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> appliedCount = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null appliedCount gives null, so {} parses without error.
    return ComplexLegacyFilterOperationResponse(
        appliedCount = appliedCount,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComplexLegacyFilterOperationResponse?)
      {
    // A null response object is refused rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appliedCount")
    intAdapter.toJson(writer, value_.appliedCount)
    writer.endObject()
  }
}
