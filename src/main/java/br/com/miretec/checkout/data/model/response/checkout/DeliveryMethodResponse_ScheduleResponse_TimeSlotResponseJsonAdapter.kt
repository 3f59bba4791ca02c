/*
 * Converts DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse to and from a JSON object
 * whose ten keys match the property names one to one. fromJson reads keys in any order into
 * nullable locals and skips unknown ones. It builds the object only after the whole object is
 * consumed, and every field is required and non-null. Four shared adapters cover the types:
 * strings for id, startTime, endTime and date, longs for the two date-time fields, ints for
 * originalPrice, price and availableLoad, and a boolean for isAvailable.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DeliveryMethodResponse_ScheduleResponse_TimeSlotResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse>() {
  /**
   * The position of each name here is its branch number in fromJson, so inserting or reordering a
   * name means renumbering every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startDateTime",
      "endDateTime", "originalPrice", "price", "availableLoad", "isAvailable",
      "startTime", "endTime", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * startDateTime and endDateTime share this one adapter, just as the int and string adapters are
   * shared among their fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startDateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "originalPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse")
      append(')') }

  override fun fromJson(reader: JsonReader):
      DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse {
    var id: String? = null
    var startDateTime: Long? = null
    var endDateTime: Long? = null
    var originalPrice: Int? = null
    var price: Int? = null
    var availableLoad: Int? = null
    var isAvailable: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
    var date: String? = null
    reader.beginObject()
    // A key repeated in the input is read again, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null right away, naming both the property and the
        // JSON key. A key that never appears stays null for the checks after endObject.
        0 -> {
          // This condition ensures that the result of fromJson is non-null
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          // This condition ensures that the result of fromJson is non-null
          startDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime",
              "startDateTime", reader)
        }
        2 -> {
          // This condition ensures that the result of fromJson is non-null
          endDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime",
              "endDateTime", reader)
        }
        3 -> {
          // This condition ensures that the result of fromJson is non-null
          originalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice",
              "originalPrice", reader)
        }
        4 -> {
          // This condition ensures that the result of fromJson is non-null
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        5 -> {
          // This condition ensures that the result of fromJson is non-null
          availableLoad = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableLoad", "availableLoad", reader)
        }
        6 -> {
          // This condition ensures that the result of fromJson is non-null
          isAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAvailable", "isAvailable", reader)
        }
        7 -> {
          // This condition ensures that the result of fromJson is non-null
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
        }
        8 -> {
          // This condition ensures that the result of fromJson is non-null
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "endTime", reader)
        }
        9 -> {
          // This condition ensures that the result of fromJson is non-null
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so an object lacking both price and date reports
    // price, the first one evaluated. Every argument is passed here, so the primary constructor is
    // called directly without a mask.
    return DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
            "startDateTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime",
            "endDateTime", reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "originalPrice", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        availableLoad = availableLoad ?: throw Util.missingProperty("availableLoad",
            "availableLoad", reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that may pass null wrap the
   * adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter,
      value: DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are written in this fixed order no matter how they were ordered when read, and since
    // every property is non-null, each key always carries a value.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("startDateTime")
    longAdapter.toJson(writer, value.startDateTime)
    writer.name("endDateTime")
    longAdapter.toJson(writer, value.endDateTime)
    writer.name("originalPrice")
    intAdapter.toJson(writer, value.originalPrice)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("availableLoad")
    intAdapter.toJson(writer, value.availableLoad)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
