/*
 * Maps LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest to and from JSON with the keys
 * faster_device_id, app_version, platform and location. fromJson matches each key against the
 * options table, reads the three strings through one shared String adapter and the nested location
 * object through the LocationRequest adapter, then confirms after the object closes that every
 * field was seen. All four fields are required and none accepts null, so either a null value or a
 * missing key aborts parsing with a JsonDataException. toJson writes the keys back in the same
 * order.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

//THIS IS GENERATED CLASS
class LegacyPixCheckoutRequest_CustomerRequest_DeviceDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest>() {
    /**
     * selectName returns the index in this list, 0 for faster_device_id through 3 for location,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "faster_device_id",
            "app_version",
            "platform",
            "location"
    )

    /**
     * One String adapter serves faster_device_id, app_version and platform, since all three are
     * non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fasterDeviceId")

    private val locationRequestAdapter:
            JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest> =
            moshi.adapter(LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest::class.java,
            emptySet(), "location")

    /**
     * 80 is 21 + 58 + 1, the exact length of the text appended below.
     */
    override fun toString(): String = buildString(80) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader):
            LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest {
            var fasterDeviceId: String? = null
            var appVersion: String? = null
            var platform: String? = null
            var location: LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest? =
                    null
            reader.beginObject()
            while (reader.hasNext()) {
            // Unrecognised keys are skipped together with their whole value, including nested
            // objects or arrays, so extra fields do not stop parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fasterDeviceId = this.stringAdapter.fromJson(reader)
                    if (fasterDeviceId == null) {
                        throw unexpectedNull("fasterDeviceId", "faster_device_id", reader)
                    }
                }
                1 -> {
                    appVersion = this.stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw unexpectedNull("appVersion", "app_version", reader)
                    }
                }
                2 -> {
                    platform = this.stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw unexpectedNull("platform", "platform", reader)
                    }
                }
                3 -> {
                    // The nested adapter consumes the entire location object before the loop moves
                    // on to the next key.
                    location = this.locationRequestAdapter.fromJson(reader)
                    if (location == null) {
                        throw unexpectedNull("location", "location", reader)
                    }
                }
            }
        }
            reader.endObject()
            // Each required field is checked in turn, so a body missing both app_version and
            // platform reports only app_version.
            val inFasterDeviceId = fasterDeviceId ?: throw missingProperty("fasterDeviceId",
                    "faster_device_id", reader)
            val inAppVersion = appVersion ?: throw missingProperty("appVersion", "app_version", reader)
            val inPlatform = platform ?: throw missingProperty("platform", "platform", reader)
            val inLocation = location ?: throw missingProperty("location", "location", reader)
            return LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest(
                    fasterDeviceId = inFasterDeviceId,
                    appVersion = inAppVersion,
                    platform = inPlatform,
                    location = inLocation
            )
        }

    override fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Keys are written in the options order, with location serialized as a nested object
            // by its own adapter.
            writer.beginObject()
            writer.name("faster_device_id")
            this.stringAdapter.toJson(writer, value_.fasterDeviceId)
            writer.name("app_version")
            this.stringAdapter.toJson(writer, value_.appVersion)
            writer.name("platform")
            this.stringAdapter.toJson(writer, value_.platform)
            writer.name("location")
            this.locationRequestAdapter.toJson(writer, value_.location)
            writer.endObject()
        }
}
