/*
 * Converts GalveTixMethodsScheduleOnlyCardDataResponse to and from a JSON object with Moshi. Each
 * of its three fields goes through its own adapter, and each adapter is looked up once from the
 * given Moshi instance. fromJson scans the keys in any order and skips unknown ones. It constructs
 * the response only after the object closes. The nested objects and the list are parsed entirely
 * by their own adapters, so those adapters' rules on missing or null inner fields apply inside
 * this call.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalveTixMethodsScheduleOnlyCardDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalveTixMethodsScheduleOnlyCardDataResponse>() {

    /**
     * Positions 0 to 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectedDeliveryMode",
        "availableEvneVo",
        "scheduleOnlyAction",
    )

    private val selectedDeliveryModeAdapter: JsonAdapter<SelectedDeliveryMode> = moshi.adapter(SelectedDeliveryMode::class.java, emptySet(), "selectedDeliveryMode")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies a list adapter that
     * parses each array element with the AvailableDeliveryMode adapter.
     */
    private val availableEvneVoAdapter: JsonAdapter<List<AvailableDeliveryMode>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AvailableDeliveryMode::class.java),
        emptySet(),
        "availableEvneVo",
    )
    /**
     * All lookups happen in the constructor, so a type that Moshi cannot adapt makes building this
     * adapter fail rather than the first parse.
     */
    private val scheduleOnlyActionAdapter: JsonAdapter<ScheduleOnlyAction> = moshi.adapter(ScheduleOnlyAction::class.java, emptySet(), "scheduleOnlyAction")

    override fun fromJson(reader: JsonReader): GalveTixMethodsScheduleOnlyCardDataResponse {
        reader.beginObject()
        var selectedDeliveryMode: SelectedDeliveryMode? = null
        var availableEvneVo: List<AvailableDeliveryMode>? = null
        var scheduleOnlyAction: ScheduleOnlyAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selectedDeliveryMode = selectedDeliveryModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedDeliveryMode", "selectedDeliveryMode", reader)
                // A JSON null for the list fails here. An empty array [] passes, because the check
                // is only for null.
                1 -> availableEvneVo = availableEvneVoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableEvneVo", "availableEvneVo", reader)
                2 -> scheduleOnlyAction = scheduleOnlyActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleOnlyAction", "scheduleOnlyAction", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields sent by the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run after endObject, so the whole object is consumed before an
        // absent field is reported.
        return GalveTixMethodsScheduleOnlyCardDataResponse(
            selectedDeliveryMode = selectedDeliveryMode ?: throw Util.missingProperty("selectedDeliveryMode", "selectedDeliveryMode", reader),
            availableEvneVo = availableEvneVo ?: throw Util.missingProperty("availableEvneVo", "availableEvneVo", reader),
            scheduleOnlyAction = scheduleOnlyAction ?: throw Util.missingProperty("scheduleOnlyAction", "scheduleOnlyAction", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GalveTixMethodsScheduleOnlyCardDataResponse?) {
        // A null value is rejected instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three keys in declaration order, and each nested value is delegated to the
        // adapter that parsed it.
        writer.beginObject()
        writer.name("selectedDeliveryMode")
        selectedDeliveryModeAdapter.toJson(writer, value.selectedDeliveryMode)
        writer.name("availableEvneVo")
        availableEvneVoAdapter.toJson(writer, value.availableEvneVo)
        writer.name("scheduleOnlyAction")
        scheduleOnlyActionAdapter.toJson(writer, value.scheduleOnlyAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalveTixMethodsScheduleOnlyCardDataResponse)"
}
