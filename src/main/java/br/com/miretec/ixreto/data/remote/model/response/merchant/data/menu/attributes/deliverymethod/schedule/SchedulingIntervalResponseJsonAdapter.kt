/*
 * Converts SchedulingIntervalResponse to and from JSON with Moshi's streaming API, sharing four
 * adapters across the String, Int, Long and Boolean properties. fromJson reads values into
 * nullable locals and rejects an explicit null as soon as it is read. Only after the object closes
 * does it check that every property was seen. toJson writes all ten properties in declaration
 * order through the same adapters, which are requested from the given Moshi once, in the
 * constructor.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ATTENTION: THIS FILE WAS CODE GENERATED
 * ClassName: SchedulingIntervalResponse
 * Package name: br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule
 */

class SchedulingIntervalResponseJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<SchedulingIntervalResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches below
   * must keep the same order; for example, "price" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "availableLoad", "date",
      "endTime", "endDateTime", "isAvailable", "originalPrice", "price", "startDateTime", "startTime")

  /**
   * Shared by id, date, endTime and startTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by availableLoad, originalPrice and price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableLoad")

  /**
   * Shared by endDateTime and startDateTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "endDateTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  override fun fromJson(reader: JsonReader): SchedulingIntervalResponse {
    // Every local starts as null, so a key that never appeared can be told apart from one that was
    // read; the Int, Long and Boolean locals are boxed for this reason.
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
        // An explicit JSON null throws at once, before the remaining keys are read; a duplicate
        // key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> availableLoad = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableLoad", "availableLoad", reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        3 -> endTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "endTime", reader)
        4 -> endDateTime = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
        5 -> isAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
        6 -> originalPrice = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
        7 -> price = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        8 -> startDateTime = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
        9 -> startTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "startTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so extra fields of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property whose key never appeared throws here, after the whole object has been consumed;
    // for example, an object with every key but price fails on price.
    return SchedulingIntervalResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        availableLoad = availableLoad ?: throw Util.missingProperty("availableLoad", "availableLoad",
            reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime",
            reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: SchedulingIntervalResponse?) {
    // A null slot can only be written through a nullSafe wrapper, which writes JSON null before
    // this check is reached.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Values are written unchanged, so a round trip through fromJson and toJson keeps all ten
    // properties but drops any unknown keys that fromJson skipped.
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

  /**
   * The capacity is only a size hint for the builder; the resulting text is
   * GeneratedJsonAdapter(SchedulingIntervalResponse).
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("SchedulingIntervalResponse")
    append(')')
  }
}
