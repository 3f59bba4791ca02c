/*
 * Reads and writes EnvironmentVariablesResponse as a JSON object with one data key, whose value is
 * handled by a Moshi map adapter built once in the constructor. fromJson walks the object's names,
 * keeps the data value and skips every other name, then builds the response. toJson writes the one
 * data entry back.
 */
package com.drabeza.faster.sdk.environment_variables.infrastructure.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EnvironmentVariablesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnvironmentVariablesResponse>() {
  /**
   * Index 0 from selectName means the name matched data; -1 means it matched no name in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java),
      emptySet(), "data")

  public override fun toString(): String =
      StringBuilder(50).append("GeneratedJsonAdapter(").append("EnvironmentVariablesResponse")
      .append(')').toString()

  public override fun fromJson(reader: JsonReader): EnvironmentVariablesResponse {
    var data: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here, while an absent key fails later at the
        // missingProperty check.
        0 -> data = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnvironmentVariablesResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EnvironmentVariablesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    mapOfStringStringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
