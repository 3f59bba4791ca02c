/*
 * Converts LegacyPixCheckoutRequest.CustomerRequest to and from JSON objects keyed name, document
 * and device_data, using adapters resolved once from Moshi at construction. fromJson consumes the
 * object key by key, passing device_data to the DeviceDataRequest adapter so the nested object is
 * parsed by its own adapter, then checks required fields after the closing brace. name and
 * device_data must be present and non-null; document may be absent or null. toJson writes the
 * three keys in the same fixed order.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

//THIS IS GENERATED CLASS
class LegacyPixCheckoutRequest_CustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest>() {
    /**
     * Indices 0 to 2 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "document",
            "device_data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Used only for document, the optional field whose null value is let through unchecked.
     */
    private val documentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "document")

    /**
     * Resolved from the Moshi instance, so device_data goes through whatever adapter that instance
     * provides for DeviceDataRequest.
     */
    private val deviceDataRequestAdapter:
            JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest> =
            moshi.adapter(LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest::class.java,
            emptySet(), "deviceData")

    /**
     * 62 characters: 21 for the prefix, 40 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.CustomerRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader):
            LegacyPixCheckoutRequest.CustomerRequest {
            var name: String? = null
            var document: String? = null
            var deviceData: LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest? =
                    null
            reader.beginObject()
            while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    document = this.documentAdapter.fromJson(reader)
                }
                2 -> {
                    // The nested adapter reads the whole device_data object; a JSON null here is
                    // rejected because device_data is required.
                    deviceData = this.deviceDataRequestAdapter.fromJson(reader)
                    if (deviceData == null) {
                        throw unexpectedNull("deviceData", "device_data", reader)
                    }
                }
            }
        }
            reader.endObject()
            // Missing-field checks run only after endObject; an object holding only name, for
            // example, passes this line and then fails on device_data.
            val inName = name ?: throw missingProperty("name", "name", reader)
            val inDeviceData = deviceData ?: throw missingProperty("deviceData", "device_data",
                    reader)
            return LegacyPixCheckoutRequest.CustomerRequest(
                    name = inName,
                    document = document,
                    deviceData = inDeviceData
            )
        }

    override
            fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.CustomerRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("document")
            this.documentAdapter.toJson(writer, value_.document)
            writer.name("device_data")
            this.deviceDataRequestAdapter.toJson(writer, value_.deviceData)
            writer.endObject()
        }
}
