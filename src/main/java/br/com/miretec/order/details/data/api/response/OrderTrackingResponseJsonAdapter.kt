/*
 * Converts OrderTrackingResponse to and from a JSON object by hand, with one Moshi adapter per
 * field type. Reading matches each key against a prebuilt option list, passes the value to the
 * adapter for that field and skips unknown keys. Writing emits the four fields in a fixed order
 * through the same adapters.
 */
package br.com.miretec.order.details.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class OrderTrackingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTrackingResponse>() {

    /**
     * The index order here must match the when branches in fromJson: selectName gives 0 for
     * latitude through 3 for trackDate, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "deliveryEtaEnd", "trackDate")
    /**
     * Latitude and longitude both read and write through this one adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryEtaEnd")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackDate")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderTrackingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderTrackingResponse {
        // Fields start as null, so a key missing from the object yields null, and a repeated key
        // keeps its last value.
        var latitude: Double? = null
        var longitude: Double? = null
        var deliveryEtaEnd: Int? = null
        var trackDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                2 -> deliveryEtaEnd = nullableIntAdapter.fromJson(reader)
                3 -> trackDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderTrackingResponse(
                latitude = latitude,
                longitude = longitude,
                deliveryEtaEnd = deliveryEtaEnd,
                trackDate = trackDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderTrackingResponse?) {
        // A null top-level value is rejected with a NullPointerException rather than being written
        // as JSON null.
        Objects.requireNonNull<OrderTrackingResponse?>(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        value_!!.let {
            writer.beginObject()
            writer.name("latitude")
            nullableDoubleAdapter.toJson(writer, it.latitude)
            writer.name("longitude")
            nullableDoubleAdapter.toJson(writer, it.longitude)
            writer.name("deliveryEtaEnd")
            nullableIntAdapter.toJson(writer, it.deliveryEtaEnd)
            writer.name("trackDate")
            nullableStringAdapter.toJson(writer, it.trackDate)
            writer.endObject()
        }
    }
}
