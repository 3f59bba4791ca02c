/*
 * Converts ScheduleResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi for one adapter per property type, and each call reuses them.
 * fromJson matches each name against the options table and hands the value to that property's
 * adapter. toJson writes both names in a fixed order through the same adapters.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ATTENTION: THIS FILE WAS CODE GENERATED
 * ClassName: ScheduleResponse
 * Package name: br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule
 */

class ScheduleResponseJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<ScheduleResponse>() {
  /**
   * The position of each name here is the index selectName returns: 0 for now, 1 for timeSlots,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "timeSlots")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "now")

  private val nullableListOfSchedulingIntervalResponseAdapter: JsonAdapter<List<SchedulingIntervalResponse>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SchedulingIntervalResponse::class.java), emptySet(), "timeSlots")

  override fun fromJson(reader: JsonReader): ScheduleResponse {
    var now: Boolean? = null
    var timeSlots: List<SchedulingIntervalResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave now as null, and a duplicate key keeps the last
        // value read.
        0 -> now = nullableBooleanAdapter.fromJson(reader)
        1 -> timeSlots = nullableListOfSchedulingIntervalResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScheduleResponse(
        now = now,
        timeSlots = timeSlots
    )
  }

  override fun toJson(writer: JsonWriter, response: ScheduleResponse?) {
    // Only the outer value must be non-null here; wrapping this adapter with nullSafe writes a
    // null response as JSON null instead.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("now")
    nullableBooleanAdapter.toJson(writer, response.now)
    writer.name("timeSlots")
    nullableListOfSchedulingIntervalResponseAdapter.toJson(writer, response.timeSlots)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("ScheduleResponse")
    append(')')
  }
}
