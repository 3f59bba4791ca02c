/*
 * Converts DeliveryMethodResponse to and from JSON objects with Moshi, handing each property to an
 * adapter for its type that is built once in the constructor. fromJson matches keys through
 * options and records in the bit mask mask0 which optional properties appeared. It then calls the
 * primary constructor, or, when some were absent, the synthetic defaults constructor cached in
 * constructorRef. id and mode are required and non-null, and every other property is nullable.
 * toJson writes the same eleven names in a fixed order.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DeliveryMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryMethodResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns, so it must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "maxTime", "minTime",
      "priority", "mode", "schedule", "subtitle", "title", "type", "value", "deliveredBy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxTime")

  private val nullableScheduleResponseAdapter: JsonAdapter<ScheduleResponse?> =
      moshi.adapter(ScheduleResponse::class.java, emptySet(), "schedule")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<DeliveryMethodResponse>? = null

  /**
   * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 of class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeliveryMethodResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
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
    // Each bit of mask0 stands for one constructor parameter, in declaration order. It starts with
    // all bits set, and a cleared bit means that value came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id or mode fails at once, but an absent key is only detected after the
        // object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          maxTime = nullableIntAdapter.fromJson(reader)
          // Bit 1 is cleared even when the value is an explicit null, so a JSON null replaces any
          // default with null; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          minTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> mode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mode", "mode", reader)
        5 -> {
          schedule = nullableScheduleResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          value = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          deliveredBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff811 keeps only bit 0 (id), bit 4 (mode) and bits 11 and up set, so it matches only
    // when all nine optional keys were present. Example: a body with only id, mode and maxTime
    // leaves mask0 at 0xfffffffd and takes the reflective path, where bits 2 to 10 ask for
    // defaults.
    if (mask0 == 0xfffff811.toInt()) {
      // All parameters with defaults were read, call the constructor directly.
      return DeliveryMethodResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          maxTime = maxTime,
          minTime = minTime,
          priority = priority,
          mode = mode ?: throw missingProperty("mode", "mode", reader),
          schedule = schedule,
          subtitle = subtitle,
          title = title,
          type = type,
          value = value,
          deliveredBy = deliveredBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeliveryMethodResponse> =
          this.constructorRef ?:
          DeliveryMethodResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, ScheduleResponse::class.java, String::class.java,
              String::class.java, String::class.java, Double::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 is passed as the defaults mask: each bit still set makes the synthetic constructor
      // use that parameter's default instead of the null passed in.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          maxTime,
          minTime,
          priority,
          mode ?: throw missingProperty("mode", "mode", reader),
          schedule,
          subtitle,
          title,
          type,
          value,
          deliveredBy,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every name is written even when its value is null; whether a null pair is actually emitted
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DeliveryMethodResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("maxTime")
    nullableIntAdapter.toJson(writer, value.maxTime)
    writer.name("minTime")
    nullableIntAdapter.toJson(writer, value.minTime)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value.priority)
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.name("schedule")
    nullableScheduleResponseAdapter.toJson(writer, value.schedule)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.name("deliveredBy")
    nullableStringAdapter.toJson(writer, value.deliveredBy)
    writer.endObject()
  }
}
