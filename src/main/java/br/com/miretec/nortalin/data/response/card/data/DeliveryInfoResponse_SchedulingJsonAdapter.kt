/*
 * Converts DeliveryInfoResponse.Scheduling to and from a JSON object that carries two slot times
 * as plain strings, along with fee and layoutInfo. The slot strings are not parsed or checked
 * here, so they keep whatever format the JSON holds. The adapters are resolved from Moshi once, at
 * construction. fromJson tolerates missing and unknown keys, and toJson writes the four keys in
 * options order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class DeliveryInfoResponse_SchedulingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryInfoResponse.Scheduling>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"DeliveryInfoResponse.Scheduling"})"

    /**
     * selectName yields 0 for the start time, 1 for the end time, 2 for fee and 3 for layoutInfo,
     * matching the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nextSchedulingSlotStartTime",
            "nextSchedulingSlotEndTime",
            "fee",
            "layoutInfo",
        )

    /**
     * The type is String? because Moshi's String adapter returns null for a JSON null, and this
     * adapter is shared by both slot-time fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextSchedulingSlotStartTime",
        )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "fee",
        )

    private val layoutInfoAdapter: JsonAdapter<LayoutInfo?> =
        moshi.adapter(
            LayoutInfo::class.java,
            emptySet(),
            "layoutInfo",
        )

    /**
     * For example, {"nextSchedulingSlotStartTime":"a","nextSchedulingSlotEndTime":"b"} gives
     * Scheduling("a", "b", null, null). A slot start with no end is accepted, and the end is left
     * null.
     */
    override fun fromJson(reader: JsonReader): DeliveryInfoResponse.Scheduling {
        var nextSchedulingSlotStartTime: String? = null
        var nextSchedulingSlotEndTime: String? = null
        var fee: BigDecimal? = null
        var layoutInfo: LayoutInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextSchedulingSlotStartTime = stringAdapter.fromJson(reader)

                1 -> nextSchedulingSlotEndTime = stringAdapter.fromJson(reader)

                2 -> fee = bigDecimalAdapter.fromJson(reader)

                3 -> layoutInfo = layoutInfoAdapter.fromJson(reader)

                -1 -> {
                    // The unmatched name is skipped and then its value, which puts the reader back
                    // at the next name or at the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryInfoResponse.Scheduling(
            nextSchedulingSlotStartTime = nextSchedulingSlotStartTime,
            nextSchedulingSlotEndTime = nextSchedulingSlotEndTime,
            fee = fee,
            layoutInfo = layoutInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryInfoResponse.Scheduling?,
    ) {
        // A null Scheduling throws rather than being written as null, so wrap this adapter in
        // nullSafe() wherever null must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextSchedulingSlotStartTime")
        stringAdapter.toJson(
            writer,
            value.nextSchedulingSlotStartTime,
        )
        writer.name("nextSchedulingSlotEndTime")
        stringAdapter.toJson(
            writer,
            value.nextSchedulingSlotEndTime,
        )
        writer.name("fee")
        bigDecimalAdapter.toJson(
            writer,
            value.fee,
        )
        writer.name("layoutInfo")
        layoutInfoAdapter.toJson(
            writer,
            value.layoutInfo,
        )
        writer.endObject()
    }
}
