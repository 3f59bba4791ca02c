/*
 * Reads and writes ScheduleResponse JSON with keys "now" and "timeSlots", and leaves the list
 * elements to the adapter Moshi supplies for SchedulingIntervalResponse. Only timeSlots has a
 * default, so reading tracks just that key in a bitmask. When the key was present the constructor
 * is called directly. Otherwise a constructor that takes the mask is looked up by reflection,
 * cached in constructorRef and given the mask.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util

public class ScheduleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("now", "timeSlots")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "now")

  private val nullableListOfSchedulingIntervalResponseAdapter:
      JsonAdapter<List<SchedulingIntervalResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SchedulingIntervalResponse::class.java), emptySet(), "timeSlots")

  @Volatile
  private var constructorRef: Constructor<ScheduleResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ScheduleResponse)"

  override fun fromJson(reader: JsonReader): ScheduleResponse {
    var now: Boolean? = null
    var timeSlots: List<SchedulingIntervalResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // now has no default, so no bit is cleared for it; an absent key simply leaves it null.
        0 -> now = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          timeSlots = nullableListOfSchedulingIntervalResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"now":true} leaves the mask at -1 with bit 1 set, so the reflective path applies
    // the timeSlots default of null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are provided, allocation can be avoided
      return ScheduleResponse(
        now = now,
        timeSlots = timeSlots
      )
    }
    // Reflectively invoke constructor for default values (if any)
    val localConstructor: Constructor<ScheduleResponse> = this.constructorRef ?:
        ScheduleResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      now,
      timeSlots,
      mask0,
      null
    )
  }

  /**
   * Writes both keys every time; whether null values actually appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("now")
    nullableBooleanAdapter.toJson(writer, value_.now)
    writer.name("timeSlots")
    nullableListOfSchedulingIntervalResponseAdapter.toJson(writer, value_.timeSlots)
    writer.endObject()
  }
}
