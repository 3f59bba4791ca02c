/*
 * Reads and writes DeliveryInfoResponse.Delivery as a JSON object with five keys. The adapters for
 * each value type are resolved once from the given Moshi when this adapter is built, and both
 * minute fields share the Int adapter. fromJson matches keys against options, skips unknown ones
 * and leaves absent fields null. toJson writes all five keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import discovery.card.ShippingMode
import java.math.BigDecimal

class DeliveryInfoResponse_DeliveryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryInfoResponse.Delivery>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"DeliveryInfoResponse.Delivery"})"

    /**
     * Order matters here: selectName returns a key's index in this list, and the when branches 0
     * to 4 in fromJson depend on exactly this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timeMinMinutes",
            "timeMaxMinutes",
            "deliveryMode",
            "fee",
            "layoutInfo",
        )

    /**
     * The boxed Integer type lets a JSON null become a null Int rather than fail, and this one
     * adapter reads timeMaxMinutes too.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "timeMinMinutes",
        )

    private val deliveryModeAdapter: JsonAdapter<ShippingMode?> =
        moshi.adapter(
            ShippingMode::class.java,
            emptySet(),
            "deliveryMode",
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
     * Every field is optional, so a key that never appears stays null, and a key that appears
     * twice keeps its last value. For example, {"timeMinMinutes":20,"x":true,"timeMaxMinutes":40}
     * gives Delivery(20, 40, null, null, null).
     */
    override fun fromJson(reader: JsonReader): DeliveryInfoResponse.Delivery {
        var timeMinMinutes: Int? = null
        var timeMaxMinutes: Int? = null
        var deliveryMode: ShippingMode? = null
        var fee: BigDecimal? = null
        var layoutInfo: LayoutInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeMinMinutes = integerAdapter.fromJson(reader)

                1 -> timeMaxMinutes = integerAdapter.fromJson(reader)

                2 -> deliveryMode = deliveryModeAdapter.fromJson(reader)

                3 -> fee = bigDecimalAdapter.fromJson(reader)

                4 -> layoutInfo = layoutInfoAdapter.fromJson(reader)

                -1 -> {
                    // On -1, selectName has not consumed the name, so both the name and its value,
                    // however deeply nested, must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryInfoResponse.Delivery(
            timeMinMinutes = timeMinMinutes,
            timeMaxMinutes = timeMaxMinutes,
            deliveryMode = deliveryMode,
            fee = fee,
            layoutInfo = layoutInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryInfoResponse.Delivery?,
    ) {
        // A null Delivery is refused instead of being written as JSON null, so callers that need
        // to write nulls wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeMinMinutes")
        integerAdapter.toJson(
            writer,
            value.timeMinMinutes,
        )
        writer.name("timeMaxMinutes")
        integerAdapter.toJson(
            writer,
            value.timeMaxMinutes,
        )
        writer.name("deliveryMode")
        deliveryModeAdapter.toJson(
            writer,
            value.deliveryMode,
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
