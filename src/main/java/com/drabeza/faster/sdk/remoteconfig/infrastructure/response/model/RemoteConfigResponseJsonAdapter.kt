/*
 * Converts RemoteConfigResponse to and from a JSON object with data and timestamp keys. The data
 * array goes to a Moshi list adapter, which uses the ConfigResponse adapter for each element, and
 * unknown keys are skipped. Both keys are required: a null value fails when it is read, and a
 * missing one fails when the response is built.
 */
package com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigResponse>() {
  /**
   * Index 0 is data and 1 is timestamp, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "timestamp")

  private val listOfConfigResponseAdapter: JsonAdapter<List<ConfigResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigResponse::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  public override fun toString(): String =
      StringBuilder(42).append("GeneratedJsonAdapter(").append("RemoteConfigResponse").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): RemoteConfigResponse {
    var data: List<ConfigResponse>? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list.
        0 -> data = listOfConfigResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)

        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once in the object, the last value read for it wins.
    return RemoteConfigResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfConfigResponseAdapter.toJson(writer, value.data)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
