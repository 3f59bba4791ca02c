/*
 * Maps DeliveryInfoResponse.Takeout to and from a JSON object with the same four keys the Economic
 * and Express adapters use: timeMinMinutes, timeMaxMinutes, fee and layoutInfo. Its adapters come
 * from Moshi once, at construction. fromJson fills only the keys present and skips the rest.
 * toJson writes every key in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class DeliveryInfoResponse_TakeoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryInfoResponse.Takeout>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"DeliveryInfoResponse.Takeout"})"

    /**
     * fromJson's branch numbers are these positions, so the list and the when must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timeMinMinutes",
            "timeMaxMinutes",
            "fee",
            "layoutInfo",
        )

    /**
     * The boxed Int means a JSON null and a missing minute field both end up as null, and one
     * adapter covers both minute keys.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "timeMinMinutes",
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
     * For example, {"timeMinMinutes":5,"timeMaxMinutes":15} runs branches 0 and 1 and returns a
     * Takeout with both times set and fee and layoutInfo null.
     */
    override fun fromJson(reader: JsonReader): DeliveryInfoResponse.Takeout {
        var timeMinMinutes: Int? = null
        var timeMaxMinutes: Int? = null
        var fee: BigDecimal? = null
        var layoutInfo: LayoutInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeMinMinutes = integerAdapter.fromJson(reader)

                1 -> timeMaxMinutes = integerAdapter.fromJson(reader)

                2 -> fee = bigDecimalAdapter.fromJson(reader)

                3 -> layoutInfo = layoutInfoAdapter.fromJson(reader)

                -1 -> {
                    // Both skips are needed on -1 because selectName did not consume the unmatched
                    // name, and skipping only the value would leave the reader on that name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryInfoResponse.Takeout(
            timeMinMinutes = timeMinMinutes,
            timeMaxMinutes = timeMaxMinutes,
            fee = fee,
            layoutInfo = layoutInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryInfoResponse.Takeout?,
    ) {
        // This throws on null, so callers who want JSON null written wrap this adapter with
        // nullSafe().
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
