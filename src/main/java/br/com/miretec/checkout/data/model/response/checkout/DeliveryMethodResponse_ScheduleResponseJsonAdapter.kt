/*
 * Converts DeliveryMethodResponse.ScheduleResponse to and from JSON with Moshi, mapping the JSON
 * key "now" to isNow and handing the slot list and the selected slot to adapters resolved once at
 * construction. fromJson records in a bit mask which defaultable keys appeared. It then calls the
 * primary constructor, or, when a key was absent, the synthetic defaults constructor, which it
 * finds by reflection and caches in constructorRef.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class DeliveryMethodResponse_ScheduleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryMethodResponse.ScheduleResponse>() {
  /**
   * selectName returns the index of a matched name in this list, so the when branches in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "timeSlots",
      "selectedTimeSlot")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNow")

  private val nullableListOfNullableTimeSlotResponseAdapter:
      JsonAdapter<List<DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse::class.java), emptySet(),
      "timeSlots")

  private val nullableTimeSlotResponseAdapter:
      JsonAdapter<DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse?> =
      moshi.adapter(DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse::class.java,
      emptySet(), "selectedTimeSlot")

  @Volatile
  private var constructorRef: Constructor<DeliveryMethodResponse.ScheduleResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("DeliveryMethodResponse.ScheduleResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): DeliveryMethodResponse.ScheduleResponse {
    var isNow: Boolean? = null
    var timeSlots: List<DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse>? = null
    var selectedTimeSlot: DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse? = null
    reader.beginObject()
    // Every bit starts set. Bit 1 is cleared when timeSlots is read and bit 2 when
    // selectedTimeSlot is read, even if the JSON value is null, so an explicit null and an absent
    // key take different paths.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "now" fails here at once; an absent key is caught only after the
        // object ends.
        0 -> {
          // This condition ensures that the result of fromJson is non-null
          isNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNow",
              "now", reader)
        }
        1 -> {
          timeSlots = nullableListOfNullableTimeSlotResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          selectedTimeSlot = nullableTimeSlotResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when both bits are cleared: -1 and 0xfffffffd and 0xfffffffb gives 0xfffffff9. If
    // only timeSlots arrived, the mask stays 0xfffffffd and the else branch runs.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      // This condition ensures that the result of fromJson is non-null
      return DeliveryMethodResponse.ScheduleResponse(
        isNow = isNow ?: throw Util.missingProperty("isNow", "now", reader),
        timeSlots = timeSlots,
        selectedTimeSlot = selectedTimeSlot
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<DeliveryMethodResponse.ScheduleResponse> =
          this.constructorRef ?:
          DeliveryMethodResponse.ScheduleResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, DeliveryMethodResponse.ScheduleResponse.TimeSlotResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The synthetic constructor takes the mask after the real arguments and uses a parameter's
      // default wherever its bit is still set, so a null passed for an absent key is replaced.
      return localConstructor.newInstance(
        // This condition ensures that the result of fromJson is non-null
        isNow ?: throw Util.missingProperty("isNow", "now", reader),
        timeSlots,
        selectedTimeSlot,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeliveryMethodResponse.ScheduleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // All three names are always written; whether a null list or slot is emitted depends on the
    // writer's serializeNulls setting.
    writer.name("now")
    booleanAdapter.toJson(writer, value.isNow)
    writer.name("timeSlots")
    nullableListOfNullableTimeSlotResponseAdapter.toJson(writer, value.timeSlots)
    writer.name("selectedTimeSlot")
    nullableTimeSlotResponseAdapter.toJson(writer, value.selectedTimeSlot)
    writer.endObject()
  }
}
