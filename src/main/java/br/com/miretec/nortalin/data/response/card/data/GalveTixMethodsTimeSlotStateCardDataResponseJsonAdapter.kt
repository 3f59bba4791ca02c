/*
 * Maps GalveTixMethodsTimeSlotStateCardDataResponse to and from a JSON object of four required
 * keys: three nested objects and one list. Each key gets its own delegate adapter, fetched once in
 * the constructor. The list adapter is built from a parameterized List type, so each element goes
 * through the DeliveryModeOptionResponse adapter. fromJson reads keys in any order into nullable
 * locals and builds the response only after endObject, so every key must be present and non-null.
 * toJson emits the four keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GalveTixMethodsTimeSlotStateCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GalveTixMethodsTimeSlotStateCardDataResponse>() {
    /**
     * The indexes 0 to 3 here are what selectName returns and what the when branches in fromJson
     * match, so adding or reordering names needs matching branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedDeliveryMode",
            "selectedDeliveryMethod", "selectedTimeSlot", "availableEvneVo")

    private val selectedDeliveryModeAdapter: JsonAdapter<SelectedDeliveryModeResponse> =
            moshi.adapter<SelectedDeliveryModeResponse>(SelectedDeliveryModeResponse::class.java, emptySet(),
            "selectedDeliveryMode")

    private val selectedDeliveryMethodAdapter: JsonAdapter<SelectedDeliveryMethodResponse> =
            moshi.adapter(SelectedDeliveryMethodResponse::class.java, emptySet(),
            "selectedDeliveryMethod")

    private val selectedTimeSlotAdapter: JsonAdapter<SelectedTimeSlotResponse> =
            moshi.adapter(SelectedTimeSlotResponse::class.java, emptySet(), "selectedTimeSlot")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<DeliveryModeOptionResponse> rather than a raw list; an empty array reads as an empty
     * list and passes the null check.
     */
    private val availableEvneVoAdapter:
            JsonAdapter<List<DeliveryModeOptionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DeliveryModeOptionResponse::class.java), emptySet(), "availableEvneVo")

    public override fun fromJson(reader: JsonReader):
            GalveTixMethodsTimeSlotStateCardDataResponse {
        reader.beginObject()
        var selectedDeliveryMode: SelectedDeliveryModeResponse? = null
        var selectedDeliveryMethod: SelectedDeliveryMethodResponse? = null
        var selectedTimeSlot: SelectedTimeSlotResponse? = null
        var availableEvneVo: List<DeliveryModeOptionResponse>? = null
        while (reader.hasNext()) {
            // A name absent from options yields -1, and a duplicate known key just reassigns its
            // local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> selectedDeliveryMode =
                        selectedDeliveryModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedDeliveryMode", "selectedDeliveryMode", reader)
                1 -> selectedDeliveryMethod =
                        selectedDeliveryMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedDeliveryMethod", "selectedDeliveryMethod", reader)
                2 -> selectedTimeSlot =
                        selectedTimeSlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedTimeSlot", "selectedTimeSlot", reader)
                3 -> availableEvneVo =
                        availableEvneVoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableEvneVo", "availableEvneVo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with every key but availableEvneVo leaves that local null and fails
        // here through missingProperty, whereas "availableEvneVo": null fails inside the loop
        // through unexpectedNull.
        return GalveTixMethodsTimeSlotStateCardDataResponse(
                selectedDeliveryMode = selectedDeliveryMode ?: throw Util.missingProperty(
                        "selectedDeliveryMode", "selectedDeliveryMode", reader),
                selectedDeliveryMethod = selectedDeliveryMethod ?: throw Util.missingProperty(
                        "selectedDeliveryMethod", "selectedDeliveryMethod", reader),
                selectedTimeSlot = selectedTimeSlot ?: throw Util.missingProperty("selectedTimeSlot",
                        "selectedTimeSlot", reader),
                availableEvneVo = availableEvneVo ?: throw Util.missingProperty(
                        "availableEvneVo", "availableEvneVo", reader)
                )
    }

    public override fun toJson(writer: JsonWriter,
            value: GalveTixMethodsTimeSlotStateCardDataResponse?) {
        // Unlike the nested values, a null top-level value is refused here instead of being
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedDeliveryMode")
        selectedDeliveryModeAdapter.toJson(writer, value.selectedDeliveryMode)
        writer.name("selectedDeliveryMethod")
        selectedDeliveryMethodAdapter.toJson(writer, value.selectedDeliveryMethod)
        writer.name("selectedTimeSlot")
        selectedTimeSlotAdapter.toJson(writer, value.selectedTimeSlot)
        writer.name("availableEvneVo")
        availableEvneVoAdapter.toJson(writer, value.availableEvneVo)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, the same on every call.
     */
    override fun toString(): String =
            buildString(78) {
        append("GeneratedJsonAdapter(").append("GalveTixMethodsTimeSlotStateCardDataResponse").append(')')
    }
}
