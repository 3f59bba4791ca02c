/*
 * Converts JSON objects to ReOrderDeliveryMethodResponse and back, with id and mode required and
 * the other nine fields optional. fromJson reads each known key into a nullable local, skips
 * unknown keys, and records in a bitmask which optional keys appeared. When all of them appeared
 * it calls the normal constructor; otherwise it looks up the Kotlin default-arguments constructor
 * by reflection, caches it, and passes the mask so omitted fields take their declared defaults.
 * toJson writes all eleven keys in declaration order.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ReOrderDeliveryMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReOrderDeliveryMethodResponse>() {
  /**
   * Each name's index equals its constructor parameter position, so branch n below clears bit n of
   * the mask; adding or reordering names means changing the branches, the mask constant and the
   * reflective signature together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "maxTime", "minTime",
      "priority", "mode", "subtitle", "title", "type", "value", "deliveredBy", "schedule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Integer class is requested so a JSON null can come back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableScheduleAdapter: JsonAdapter<ReOrderDeliveryMethodScheduleResponse?> =
      moshi.adapter(ReOrderDeliveryMethodScheduleResponse::class.java, emptySet(), "schedule")

  @Volatile
  private var constructorRef: Constructor<ReOrderDeliveryMethodResponse>? = null

  public override fun fromJson(reader: JsonReader): ReOrderDeliveryMethodResponse {
    var localId: String? = null
    var maxTime: Int? = null
    var minTime: Int? = null
    var priority: Int? = null
    var mode: String? = null
    var subtitle: String? = null
    var title: String? = null
    var type: String? = null
    var value: Int? = null
    var deliveredBy: String? = null
    var schedule: ReOrderDeliveryMethodScheduleResponse? = null
    // Starts with every bit set; each optional key read clears its bit, while bits 0 and 4 for id
    // and mode are never cleared. With all nine optional keys seen the mask is 0xfffff811; if only
    // "maxTime" is absent, bit 1 stays set, the mask is 0xfffff813 and the defaults path runs. A
    // repeated key keeps its last value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails right away, while an absent id fails only after the object
        // ends.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          maxTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          minTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // Same rule as id: null throws here, absence throws after endObject.
        4 -> mode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mode", "mode", reader)
        5 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          deliveredBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          schedule = nullableScheduleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties present: call the constructor directly, else fill defaults via the synthetic one.
    if (mask0 == 0xfffff811.toInt()) {
      return ReOrderDeliveryMethodResponse(
          id = localId ?: throw missingProperty("id", "id", reader),
          maxTime = maxTime,
          minTime = minTime,
          priority = priority,
          mode = mode ?: throw missingProperty("mode", "mode", reader),
          subtitle = subtitle,
          title = title,
          type = type,
          value = value,
          deliveredBy = deliveredBy,
          schedule = schedule
      )
    } else {
      // The type list mirrors the eleven constructor parameters, followed by the Int mask and the
      // marker parameter that Kotlin appends to its default-arguments constructor.
      val localConstructor: Constructor<ReOrderDeliveryMethodResponse> =
          this.constructorRef ?: ReOrderDeliveryMethodResponse::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java,
          ReOrderDeliveryMethodScheduleResponse::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits make the constructor ignore the passed value and use the declared default;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          localId ?: throw missingProperty("id", "id", reader),
          maxTime,
          minTime,
          priority,
          mode ?: throw missingProperty("mode", "mode", reader),
          subtitle,
          title,
          type,
          value,
          deliveredBy,
          schedule,
          mask0,
          null
      )
    }
  }

  /**
   * A null optional field is written as JSON null or dropped, depending on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ReOrderDeliveryMethodResponse?) {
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
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("deliveredBy")
    nullableStringAdapter.toJson(writer, value.deliveredBy)
    writer.name("schedule")
    nullableScheduleAdapter.toJson(writer, value.schedule)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReOrderDeliveryMethodResponse").append(')')
    }
}
