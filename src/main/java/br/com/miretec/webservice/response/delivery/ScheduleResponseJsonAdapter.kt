/*
 * Reads and writes ScheduleResponse JSON objects with Moshi, using one adapter per property type,
 * including a parameterized List adapter for timeSlots. fromJson tracks in mask0 which of the two
 * defaulted properties were present. It calls the primary constructor when both were, and
 * otherwise the reflective defaults constructor cached in constructorRef. now is required, and
 * toJson writes all three names in declaration order.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ScheduleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleResponse>() {
  /**
   * The order of these names must match the when branches in fromJson; an unknown name gives -1,
   * and it is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "timeSlots",
      "selectedTimeSlot")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "now")

  /**
   * Types.newParameterizedType builds the type List<SchedulingIntervalResponse>, so each element
   * is read through that class's own adapter.
   */
  private val nullableListOfSchedulingIntervalResponseAdapter:
      JsonAdapter<List<SchedulingIntervalResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SchedulingIntervalResponse::class.java), emptySet(), "timeSlots")

  private val nullableSchedulingIntervalResponseAdapter: JsonAdapter<SchedulingIntervalResponse?>
      = moshi.adapter(SchedulingIntervalResponse::class.java, emptySet(), "selectedTimeSlot")

  @Volatile
  private var constructorRef: Constructor<ScheduleResponse>? = null

  /**
   * 38 is the exact length of the result: 21 prefix characters, 16 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ScheduleResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ScheduleResponse {
    var now: Boolean? = null
    var timeSlots: List<SchedulingIntervalResponse>? = null
    var selectedTimeSlot: SchedulingIntervalResponse? = null
    // Bit 0 stands for now and is never cleared; bits 1 and 2 are cleared when timeSlots and
    // selectedTimeSlot are read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> now = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("now", "now", reader)
        1 -> {
          timeSlots = nullableListOfSchedulingIntervalResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          selectedTimeSlot = nullableSchedulingIntervalResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 has only bits 1 and 2 cleared. Example: {"now":true} leaves mask0 at -1, so the
    // defaults constructor runs and both omitted fields get their declared null defaults.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults were read, call the constructor directly.
      return ScheduleResponse(
          now = now ?: throw missingProperty("now", "now", reader),
          timeSlots = timeSlots,
          selectedTimeSlot = selectedTimeSlot
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ScheduleResponse> =
          this.constructorRef ?:
          ScheduleResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              List::class.java, SchedulingIntervalResponse::class.java, Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null marker; a
      // missing now still throws before the call is made.
      return localConstructor.newInstance(
          now ?: throw missingProperty("now", "now", reader),
          timeSlots,
          selectedTimeSlot,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value has to be handled by wrapping the adapter with nullSafe; here it raises
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: ScheduleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("now")
    booleanAdapter.toJson(writer, value.now)
    writer.name("timeSlots")
    nullableListOfSchedulingIntervalResponseAdapter.toJson(writer, value.timeSlots)
    writer.name("selectedTimeSlot")
    nullableSchedulingIntervalResponseAdapter.toJson(writer, value.selectedTimeSlot)
    writer.endObject()
  }
}
