/*
 * Converts SchedulingIntervalResponse to and from a JSON object with Moshi. fromJson reads the
 * object in one pass, matching each name against options and decoding its value into a nullable
 * local with one of four shared adapters. The result is built only after endObject, so absent
 * fields are caught at the end. toJson writes all ten fields in a fixed order using the same
 * adapters.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SchedulingIntervalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchedulingIntervalResponse>() {
  /**
   * The order of names here fixes the index that selectName returns, so it must match the when
   * branches in fromJson; for example, a "price" key yields 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "availableLoad",
      "date", "endTime", "endDateTime", "isAvailable", "originalPrice", "price", "startDateTime",
      "startTime")

  /**
   * One String adapter serves id, date, endTime and startTime; the name passed is just the first
   * field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by availableLoad, originalPrice and price, as the long adapter below is shared by both
   * date-time fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableLoad")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "endDateTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  /**
   * Throws if the token is not an object, if a field is null or of the wrong type, or if any of
   * the ten fields is absent.
   */
  override fun fromJson(reader: JsonReader): SchedulingIntervalResponse {
    // Locals stay null until their key is seen, which is how a missing key is detected after the
    // loop; a repeated key simply overwrites the earlier value.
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
      // Each branch rejects a JSON null at once rather than letting it reach the constructor.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> availableLoad = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("availableLoad", "availableLoad", reader)
        2 -> date = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date", reader)
        3 -> endTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        4 -> endDateTime = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
        5 -> isAvailable = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
        6 -> originalPrice = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
        7 -> price = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("price", "price", reader)
        8 -> startDateTime = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
        9 -> startTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value must be
          // skipped to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, naming the first absent field in constructor order.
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

  /**
   * A null value throws instead of writing JSON null; the fields are written in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value: SchedulingIntervalResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("availableLoad")
    intAdapter.toJson(writer, value.availableLoad)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("endDateTime")
    longAdapter.toJson(writer, value.endDateTime)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("originalPrice")
    intAdapter.toJson(writer, value.originalPrice)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("startDateTime")
    longAdapter.toJson(writer, value.startDateTime)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.endObject()
  }

  /**
   * Capacity 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1
   * for the paren.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SchedulingIntervalResponse").append(')') }
}
