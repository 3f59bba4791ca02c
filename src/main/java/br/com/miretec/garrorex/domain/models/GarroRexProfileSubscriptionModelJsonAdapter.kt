/*
 * Reads and writes GarroRexProfileSubscriptionModel as a JSON object with two required string
 * members, id and timeToLive, both handled by one String adapter. fromJson fills two local
 * nullable variables while it scans, skips every other member, and builds the model after the
 * object closes.
 */
package br.com.miretec.garrorex.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GarroRexProfileSubscriptionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarroRexProfileSubscriptionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timeToLive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"GarroRexProfileSubscriptionModel"})"

  override fun fromJson(reader: JsonReader): GarroRexProfileSubscriptionModel {
    var id: String? = null
    var timeToLive: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id and 1 is timeToLive, following the order in options. An explicit null for
      // either throws here.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> timeToLive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeToLive",
            "timeToLive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value must be
          // skipped to leave the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object missing either member, such as {"id":"x"}, throws here rather than inside the
    // loop.
    return GarroRexProfileSubscriptionModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timeToLive = timeToLive ?: throw Util.missingProperty("timeToLive", "timeToLive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarroRexProfileSubscriptionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timeToLive")
    stringAdapter.toJson(writer, value_.timeToLive)
    writer.endObject()
  }
}
