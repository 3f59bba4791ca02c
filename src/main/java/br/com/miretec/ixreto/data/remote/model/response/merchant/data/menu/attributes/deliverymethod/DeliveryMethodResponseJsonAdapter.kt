/*
 * Decodes and encodes DeliveryMethodResponse as a JSON object of eleven keys. Adapters for String,
 * nullable Int, nullable String, ScheduleResponse and nullable Double are fetched from Moshi once,
 * and each is shared by every field of its type. fromJson collects each key into a local and skips
 * unknown keys. Only after endObject does it check that id was seen, and then it calls the
 * constructor. toJson writes the keys back in the same order as options.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule.ScheduleResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "maxTime", "minTime",
      "priority", "mode", "schedule", "subtitle", "title", "type", "value", "deliveredBy")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Looked up under the label maxTime, but it also reads and writes minTime and priority.
   * Likewise, modeAdapter serves subtitle, title, type and deliveredBy.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxTime")

  private val modeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  private val scheduleAdapter: JsonAdapter<ScheduleResponse?> =
      moshi.adapter(ScheduleResponse::class.java, emptySet(), "schedule")

  private val valueAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
    var _reader = reader
    _reader.beginObject()
    var id: String? = null
    var maxTime: Int? = null
    var minTime: Int? = null
    var priority: Int? = null
    var mode: String? = null
    var schedule: ScheduleResponse? = null
    var subtitle: String? = null
    var title: String? = null
    var type: String? = null
    var value: Double? = null
    var deliveredBy: String? = null
    while (_reader.hasNext()) {
      // The index follows the options list. For example, the key subtitle yields 6 and is read by
      // modeAdapter into subtitle. Inserting a name into options shifts every later index, so
      // these branches must be renumbered along with it.
      when (reader.selectName(options)) {
        // An explicit null for id fails here at once, whereas a missing id is caught only after
        // the whole object has been read.
        0 -> id = idAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
        1 -> maxTime = intAdapter.fromJson(_reader)
        2 -> minTime = intAdapter.fromJson(_reader)
        3 -> priority = intAdapter.fromJson(_reader)
        4 -> mode = modeAdapter.fromJson(_reader)
        5 -> schedule = scheduleAdapter.fromJson(_reader)
        6 -> subtitle = modeAdapter.fromJson(_reader)
        7 -> title = modeAdapter.fromJson(_reader)
        8 -> type = modeAdapter.fromJson(_reader)
        9 -> value = valueAdapter.fromJson(_reader)
        10 -> deliveredBy = modeAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return DeliveryMethodResponse(
        id = id ?: throw Util.missingProperty("id", "id", _reader),
        maxTime = maxTime,
        minTime = minTime,
        priority = priority,
        mode = mode,
        schedule = schedule,
        subtitle = subtitle,
        title = title,
        type = type,
        value = value,
        deliveredBy = deliveredBy
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryMethodResponse?) {
    // A null top-level value is rejected, and the message points callers to nullSafe for nullable
    // output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value?.id)
    writer.name("maxTime")
    intAdapter.toJson(writer, value?.maxTime)
    writer.name("minTime")
    intAdapter.toJson(writer, value?.minTime)
    writer.name("priority")
    intAdapter.toJson(writer, value?.priority)
    writer.name("mode")
    modeAdapter.toJson(writer, value?.mode)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value?.schedule)
    writer.name("subtitle")
    modeAdapter.toJson(writer, value?.subtitle)
    writer.name("title")
    modeAdapter.toJson(writer, value?.title)
    writer.name("type")
    modeAdapter.toJson(writer, value?.type)
    writer.name("value")
    valueAdapter.toJson(writer, value?.value)
    writer.name("deliveredBy")
    modeAdapter.toJson(writer, value?.deliveredBy)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: 21 for GeneratedJsonAdapter( plus 22 for
   * DeliveryMethodResponse plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeliveryMethodResponse").append(')')
    }
}
