/*
 * Converts a latitude/longitude location between a JSON object and the LocationRequest model,
 * using the keys "latitude" and "longitude". Reading walks the object key by key, matches each
 * name against a fixed options table, and builds the model only after the object closes, so both
 * values must appear and be non-null. Writing emits both keys in a fixed order through the same
 * double adapter.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPixCheckoutRequest_CustomerRequest_DeviceDataRequest_LocationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest>() {
    /**
     * Index order matters: selectName returns 0 for "latitude" and 1 for "longitude", matching the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "latitude")

    public override fun toString(): String = buildString(96) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest {
            // These nullable locals record whether each key was seen; a repeated key simply
            // overwrites the earlier value.
            var latitude: Double? = null
            var longitude: Double? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> latitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("latitude", "latitude", reader)
                    1 -> longitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("longitude", "longitude", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping the value as well as the name leaves the reader at the next
                        // key, so extra fields are ignored rather than causing a failure.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Absent keys are only detected here, after endObject; for example {"latitude": 1.5}
            // fails with a missing-property error for longitude.
            return LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest(
                    latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                    longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
                    )
        }

    public override fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest?) {
            // Null is rejected rather than written, so a caller that needs null output must wrap
            // this adapter.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("latitude")
            doubleAdapter.toJson(writer, value_.latitude)
            writer.name("longitude")
            doubleAdapter.toJson(writer, value_.longitude)
            writer.endObject()
        }
}
