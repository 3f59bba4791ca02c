/*
 * Converts JSON objects to and from SchedulingIntervalResponse with Moshi, and a read needs all
 * ten properties. fromJson matches each key against the options table and decodes its value with
 * the shared adapter for that type. Each value waits in a nullable local until endObject. After
 * that, any local that is still null throws a missing-property error. toJson writes all ten names
 * in a fixed order through the same adapters. The adapters and the options table are built once in
 * the constructor and hold no per-call state.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SchedulingIntervalResponse].
 */
class SchedulingIntervalResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SchedulingIntervalResponse>() {

  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 9 must keep this order; for example, the key "price" yields 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "availableLoad", "date", "endTime", "endDateTime",
      "isAvailable", "originalPrice", "price", "startDateTime", "startTime")

  /**
   * One String adapter serves id, date, endTime and startTime, and the Int, Long and Boolean
   * adapters below are shared across fields in the same way.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "availableLoad")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "endDateTime")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

  /**
   * The capacity 48 is the exact length of GeneratedJsonAdapter(SchedulingIntervalResponse), which
   * is 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SchedulingIntervalResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SchedulingIntervalResponse {
    var id: String? = null
    var availableLoad: Int? = null
    var date: String? = null
    var endTime: String? = null
    var endDateTime: Long? = null
    var isAvailable: Boolean? = null
    var originalPrice: Int? = null
    var price: Int? = null
    var startDateTime: Long? = null
    var startTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, it is decoded again and the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        // A key that is present with JSON null fails here through unexpectedNull, while a key that
        // never appears fails only after the loop.
        0 ->
            id = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
        1 ->
            availableLoad = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("availableLoad", "availableLoad", reader)
        2 ->
            date = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("date", "date", reader)
        3 ->
            endTime = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("endTime", "endTime", reader)
        4 ->
            endDateTime = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
        5 ->
            isAvailable = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
        6 ->
            originalPrice = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
        7 ->
            price = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("price", "price", reader)
        8 ->
            startDateTime = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
        9 ->
            startTime = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("startTime", "startTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unmatched value, including nested arrays or objects, so
          // the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required value is checked here so that an absent key raises a missing-property error
    // that names it; for example, input without startTime fails on that field.
    return SchedulingIntervalResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        availableLoad = availableLoad ?: throw Util.missingProperty("availableLoad",
            "availableLoad", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime",
            reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "originalPrice", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
            "startDateTime", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: SchedulingIntervalResponse?) {
    if (response == null) {
      // Null is rejected rather than written, so callers that need null output must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("availableLoad")
    intAdapter.toJson(writer, response.availableLoad)
    writer.name("date")
    stringAdapter.toJson(writer, response.date)
    writer.name("endTime")
    stringAdapter.toJson(writer, response.endTime)
    writer.name("endDateTime")
    longAdapter.toJson(writer, response.endDateTime)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, response.isAvailable)
    writer.name("originalPrice")
    intAdapter.toJson(writer, response.originalPrice)
    writer.name("price")
    intAdapter.toJson(writer, response.price)
    writer.name("startDateTime")
    longAdapter.toJson(writer, response.startDateTime)
    writer.name("startTime")
    stringAdapter.toJson(writer, response.startTime)
    writer.endObject()
  }
}
