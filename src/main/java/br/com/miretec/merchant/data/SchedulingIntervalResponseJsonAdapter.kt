/*
 * Converts JSON objects with ten fixed keys to SchedulingIntervalResponse and back, sharing one
 * adapter for each value type: String, Int, Long and Boolean. Every constructor parameter is
 * non-null and none has a default, so reading needs no bitmask or reflection. Each field is
 * gathered into a nullable local and checked twice: once when read, for an explicit JSON null, and
 * once after the object ends, for absence. Writing emits all ten keys in declaration order.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SchedulingIntervalResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SchedulingIntervalResponse>() {
  /**
   * The index of each name here is the number selectName returns, so the branch numbers in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "availableLoad", "date", "endTime",
      "endDateTime", "isAvailable", "originalPrice", "price", "startDateTime", "startTime")

  /**
   * Shared by id, date, endTime and startTime; the last argument only names the field in adapter
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "availableLoad")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "endDateTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAvailable")

  override fun toString(): String = "GeneratedJsonAdapter(SchedulingIntervalResponse)"

  /**
   * Locals start null so that an absent key can be told apart from a read value; a repeated key
   * overwrites the earlier value.
   */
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
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, both name and value, so extra keys do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Fails at once on an explicit JSON null and reports the reader's path; the same check
          // follows every field below.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          // The Int adapter throws for values that are not whole numbers within int range, instead
          // of returning them.
          availableLoad = intAdapter.fromJson(reader)
          if (availableLoad == null) {
            throw Util.unexpectedNull("availableLoad", "availableLoad",
                reader)
          }
        }
        2 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
        }
        3 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
            throw Util.unexpectedNull("endTime", "endTime", reader)
          }
        }
        4 -> {
          // The Long adapter reads 64-bit values, so timestamps beyond the int range are kept
          // intact.
          endDateTime = longAdapter.fromJson(reader)
          if (endDateTime == null) {
            throw Util.unexpectedNull("endDateTime", "endDateTime",
                reader)
          }
        }
        5 -> {
          isAvailable = booleanAdapter.fromJson(reader)
          if (isAvailable == null) {
            throw Util.unexpectedNull("isAvailable", "isAvailable",
                reader)
          }
        }
        6 -> {
          originalPrice = intAdapter.fromJson(reader)
          if (originalPrice == null) {
            throw Util.unexpectedNull("originalPrice", "originalPrice",
                reader)
          }
        }
        7 -> {
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        8 -> {
          startDateTime = longAdapter.fromJson(reader)
          if (startDateTime == null) {
            throw Util.unexpectedNull("startDateTime", "startDateTime",
                reader)
          }
        }
        9 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when both price and startTime are absent the error names
    // price.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (availableLoad == null) {
      throw Util.missingProperty("availableLoad", "availableLoad",
          reader)
    }
    if (date == null) {
      throw Util.missingProperty("date", "date", reader)
    }
    if (endTime == null) {
      throw Util.missingProperty("endTime", "endTime", reader)
    }
    if (endDateTime == null) {
      throw Util.missingProperty("endDateTime", "endDateTime", reader)
    }
    if (isAvailable == null) {
      throw Util.missingProperty("isAvailable", "isAvailable", reader)
    }
    if (originalPrice == null) {
      throw Util.missingProperty("originalPrice", "originalPrice",
          reader)
    }
    if (price == null) {
      throw Util.missingProperty("price", "price", reader)
    }
    if (startDateTime == null) {
      throw Util.missingProperty("startDateTime", "startDateTime",
          reader)
    }
    if (startTime == null) {
      throw Util.missingProperty("startTime", "startTime", reader)
    }
    // Every local is smart-cast to non-null here, because each check above throws on null.
    return SchedulingIntervalResponse(
        id = id,
        availableLoad = availableLoad,
        date = date,
        endTime = endTime,
        endDateTime = endDateTime,
        isAvailable = isAvailable,
        originalPrice = originalPrice,
        price = price,
        startDateTime = startDateTime,
        startTime = startTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: SchedulingIntervalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten values are non-null, so every key is always written, in the same order as the
    // options list.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("availableLoad")
    intAdapter.toJson(writer, value_.availableLoad)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("endDateTime")
    longAdapter.toJson(writer, value_.endDateTime)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("originalPrice")
    intAdapter.toJson(writer, value_.originalPrice)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("startDateTime")
    longAdapter.toJson(writer, value_.startDateTime)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.endObject()
  }
}
